/*
 * Shows one announcement picture per cell, with a default image while loading or on failure. Each
 * bind gives the cell a click listener holding this adapter and the row's holder. The listener set
 * through setListener receives a tapped picture's position.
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
 * Pictures of an announcement; a tapped picture is reported by position.
 */
public class AnnouncementDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Receives the tapped position; null until setListener is called.
     */
    AnnouncementItemClickListener listener;

    public AnnouncementDetailAdapter(List<String> data) {
        super(R.layout.item_pic, data);
    }

    public void setListener(AnnouncementItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The same default image stands in while loading and when the URL fails.
        Glide.with(mContext).load(item)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image))
                .into((ImageView) helper.getView(R.id.iv_pic));
        // Set on every bind, so a recycled cell gets a listener for its current row.
        helper.getConvertView().setOnClickListener(new AnnouncementDetailClickListener(this, helper));
    }

    public interface AnnouncementItemClickListener {
        void onItemClick(int position);
    }
}
