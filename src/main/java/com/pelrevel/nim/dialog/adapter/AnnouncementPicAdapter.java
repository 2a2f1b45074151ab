/*
 * List adapter that shows one image per row. Each string item is handed to Glide as the load
 * source and drawn into the row's iv_pic view, with no placeholder or error image set.
 */
package com.pelrevel.nim.dialog.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

public class AnnouncementPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AnnouncementPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_announcement_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
