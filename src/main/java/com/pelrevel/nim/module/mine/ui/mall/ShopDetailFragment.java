/*
 * Shows one exchangeable goods item, picked by the mall id and goods id in the fragment arguments.
 * initData asks the presenter for it, and showExchangeMalls fills the views from the first entry
 * and keeps that entry in goods. The exchange button starts disabled and is only enabled for goods
 * with stock above zero. A click calls confirmOrder, which opens the order confirmation with the
 * mall id and this goods.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import com.pelrevel.nim.favourable.view.ExchangeMallView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter.mall.ExchangeGoodsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: the goods' pictures (a tap shows them large), name, price, stock and description;
 * "立即兑换" goes on to confirm the order.
 */
public class ShopDetailFragment extends MvpFragment<ExchangeGoodsPresenter> implements ExchangeMallView {
    private static final String KEY_MALL_ID = "KEY_MALL_ID";
    private static final String KEY_GOODS_ID = "KEY_GOODS_ID";

    TopBar mTopBar;
    BGABanner banner;
    TextView tvGoodsName;
    TextView tvPrice;
    TextView tvStock;
    TextView tvGoodsDesc;
    Button btnExchange;

    String mallId;
    /**
     * This is read with getInt, so it is 0 when the argument is missing.
     */
    int goodsId;
    ExchangeMallEntity goods;

    public static ShopDetailFragment newInstance(String mallId, int goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MALL_ID, mallId);
        bundle.putInt(KEY_GOODS_ID, goodsId);
        ShopDetailFragment fragment = new ShopDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_detail;
    }

    @Override
    protected ExchangeGoodsPresenter createPresenter() {
        return new ExchangeGoodsPresenter(this, this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mallId = getArguments().getString(KEY_MALL_ID);
            goodsId = getArguments().getInt(KEY_GOODS_ID);
        }
        mTopBar.setTitle("商品详情");
        mTopBar.getBackView().setOnClickListener(new ShopDetailBackListener(this));
        btnExchange.setOnClickListener(new ShopDetailExchangeClickListener(this));
        // The button stays disabled until goods have loaded, so there is something to order before
        // confirmOrder can be reached.
        btnExchange.setEnabled(false);
    }

    @Override
    protected void initData() {
        presenter.loadExchangeGoods(mallId, goodsId);
    }

    void confirmOrder() {
        if (goods != null) {
            start(ConfirmOrderFragment.newInstance(mallId, goods));
        }
    }

    @Override
    public void showExchangeMalls(List<ExchangeMallEntity> ts) {
        // No goods, or a null list, shows a toast and leaves the button and the views as they are.
        if (ts == null || ts.isEmpty()) {
            showEmptyExchange();
            return;
        }
        goods = ts.get(0);
        tvGoodsName.setText(goods.getGoodsName());
        tvPrice.setText(goods.getPrice());
        tvStock.setText("库存 " + goods.getStock());
        tvGoodsDesc.setText(goods.getGoodsDesc());
        btnExchange.setEnabled(goods.getStock() > 0);
        ArrayList<String> images = new ArrayList<>();
        if (goods.getGoodsImg() != null) {
            // The image field is a comma-separated list and empty pieces are dropped, so
            // "a.jpg,,b.jpg" gives two images and a null field gives none.
            for (String img : goods.getGoodsImg().split(",")) {
                if (!img.isEmpty()) {
                    images.add(img);
                }
            }
        }
        // The banner loader gets the screen width in pixels, and the click delegate gets the same
        // image list the banner shows; both are replaced on each answer.
        banner.setAdapter(new ShopDetailBannerLoader(this, activity.getResources().getDisplayMetrics().widthPixels));
        banner.setDelegate(new ShopDetailBannerClickListener(this, images));
        banner.setData(images, null);
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void showEmptyExchange() {
        showToast("商品不存在");
    }
}
