/*
 * Binds picture URLs into a strip of round-cropped avatars, with the default portrait while
 * loading and on failure.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Strip of the pictures of what has been picked so far.
 */
public class CustomerSelectInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CustomerSelectInfoAdapter(List<String> data) {
        // The same small picture cell is used by TeamCustomerAndUrlAdapter.
        super(R.layout.item_selected_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Round crop; a null or failing URL shows the default portrait.
        Glide.with(mContext).load(item)
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_pic));
    }
}
