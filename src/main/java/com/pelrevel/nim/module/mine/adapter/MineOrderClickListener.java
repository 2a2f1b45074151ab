/*
 * Forwards a click on an order row to the adapter's orderClickListener with the row's current
 * adapter position. The listener is read at click time, so one set after binding still gets
 * clicks.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class MineOrderClickListener implements View.OnClickListener {
    final MineOrderAdapter adapter;
    final BaseViewHolder holder;

    MineOrderClickListener(MineOrderAdapter mineOrderAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = mineOrderAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        MineOrderAdapter.OnOrderClickListener listener = this.adapter.orderClickListener;
        // With no listener set, the click is dropped.
        if (listener != null) {
            listener.onItemClick(this.holder.getAdapterPosition());
        }
    }
}
