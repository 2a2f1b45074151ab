/*
 * Shows each mall product with its name, price, stock count and first picture.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * 兑换商城的商品列表: first picture, name, price and stock.
 */
public class ExchangeMallAdapter extends BaseQuickAdapter<ExchangeMallEntity, BaseViewHolder> {

    public ExchangeMallAdapter(List<ExchangeMallEntity> data) {
        super(R.layout.item_exchange_mall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeMallEntity item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_stock, "库存 " + item.getStock());
        String img = item.getGoodsImg();
        // goodsImg may list several URLs separated by commas, and only the part before the first
        // comma is loaded: "a.jpg,b.jpg" loads "a.jpg". A null value or one without a comma is
        // passed on unchanged.
        if (img != null && img.contains(",")) {
            img = img.substring(0, img.indexOf(','));
        }
        ImageView imageView = helper.getView(R.id.iv_goods);
        // centerCrop fills the cell. The mall icon shows while the image loads and when loading
        // fails.
        Glide.with(mContext).load(img)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_mall_big).error(R.mipmap.icon_mall_big))
                .into(imageView);
    }
}
