/*
 * Fills each row of the customer service list from a UserInfo: the user name as text and the
 * picture loaded with Glide into the head image.
 */
package com.pelrevel.nim.module.contact.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Rows of the customer service list: picture and name.
 */
class CustomerListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    /**
     * The adapter keeps the given list, so the fragment's changes to it show after a notify.
     */
    CustomerListAdapter(List<UserInfo> data) {
        super(R.layout.item_customer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.tv_name, item.getUserName());
        // The default portrait shows while the picture loads and stays if the load fails.
        com.bumptech.glide.Glide.with(mContext).load(item.getUserPic()).apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait)).into((android.widget.ImageView) helper.getView(R.id.iv_head));
    }
}
