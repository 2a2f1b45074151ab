/*
 * Sends a tap on a customer-and-url row to the adapter's item-click callback, with the holder's
 * adapter position. It does nothing if no callback is set.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamCustomerAndUrlClickListener implements View.OnClickListener {
    final TeamCustomerAndUrlAdapter adapter;
    final BaseViewHolder holder;

    TeamCustomerAndUrlClickListener(TeamCustomerAndUrlAdapter teamCustomerAndUrlAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = teamCustomerAndUrlAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at tap time. The position can be -1 while adapter updates are
        // pending.
        TeamCustomerAndUrlAdapter.TeamCustomerAndUrlItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
