/*
 * Shows each bubble style in the search-result row with a sample image, name and title, and
 * forwards a tap to the listener set by the caller.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.MsgAirBubblesInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Chat bubble styles: a sample of the bubble with its name and title; a tapped style is reported by
 * position.
 */
public class MsgAirBubblesAdapter extends BaseQuickAdapter<MsgAirBubblesInfo, BaseViewHolder> {

    /**
     * Set through setOnBubbleClickListener. MsgAirBubblesClickListener receives this adapter and
     * the row's holder.
     */
    OnBubbleClickListener bubbleClickListener;

    public MsgAirBubblesAdapter(List<MsgAirBubblesInfo> data) {
        super(R.layout.item_search_result, data);
    }

    public void setOnBubbleClickListener(OnBubbleClickListener listener) {
        this.bubbleClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgAirBubblesInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getTitle());
        ((ImageView) helper.getView(R.id.iv_portrait)).setImageResource(item.getImageUrl());
        // A new listener is set on every bind, so a recycled row reports its current item.
        helper.getConvertView().setOnClickListener(new MsgAirBubblesClickListener(this, helper));
    }

    public interface OnBubbleClickListener {
        void onItemClick(int position);
    }
}
