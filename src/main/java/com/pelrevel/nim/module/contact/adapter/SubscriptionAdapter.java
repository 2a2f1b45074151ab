/*
 * Fills one subscription row using the search-result layout: name, description, and an icon loaded
 * by Glide into the portrait view.
 */
package com.pelrevel.nim.module.contact.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Followed subscriptions: icon, name and description.
 */
public class SubscriptionAdapter extends BaseQuickAdapter<SubNumInfo, BaseViewHolder> {

    public SubscriptionAdapter(List<SubNumInfo> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubNumInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());
        // The icon is cropped to a circle, and the default portrait shows while it loads and if
        // loading fails.
        Glide.with(mContext).load(item.getIcon())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_portrait));
    }
}
