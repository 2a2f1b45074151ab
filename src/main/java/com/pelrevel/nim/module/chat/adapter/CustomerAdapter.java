/*
 * Binds customer-service search results: name, account id and a round-cropped picture. The default
 * portrait shows while loading and when the picture fails. The layout is the same search-result
 * row used for subscription accounts.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.CustomerAndSubscribleEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Customer-service accounts found by a search: picture, name and account.
 */
public class CustomerAdapter extends BaseQuickAdapter<CustomerAndSubscribleEntity.CustomerListBean, BaseViewHolder> {

    public CustomerAdapter(List<CustomerAndSubscribleEntity.CustomerListBean> data) {
        // Shares item_search_result with SubscribleAdapter, so both lists look alike.
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAndSubscribleEntity.CustomerListBean item) {
        helper.setText(R.id.tv_name, item.getUserName());
        // The description line holds the user id.
        helper.setText(R.id.tv_desc, item.getUserId());
        // Round crop, with the default portrait while loading and on failure.
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_portrait));
    }
}
