/*
 * Forwards a click on a bubble row to the adapter's bubbleClickListener with the row's current
 * adapter position. The listener is read at click time, so one set after binding still receives
 * it.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class MsgAirBubblesClickListener implements View.OnClickListener {
    final MsgAirBubblesAdapter adapter;
    final BaseViewHolder holder;

    MsgAirBubblesClickListener(MsgAirBubblesAdapter msgAirBubblesAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = msgAirBubblesAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        MsgAirBubblesAdapter.OnBubbleClickListener listener = this.adapter.bubbleClickListener;
        // A null listener means the click is ignored.
        if (listener != null) {
            listener.onItemClick(this.holder.getAdapterPosition());
        }
    }
}
