/*
 * Sends a tap on a dedicated-customer row's edit control to the adapter's onEditClick, with the
 * holder's adapter position. With no callback set, the tap is ignored.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamDedicatedCustomerSecondClickListener implements View.OnClickListener {
    final TeamDedicatedCustomerAdapter adapter;
    final BaseViewHolder holder;

    TeamDedicatedCustomerSecondClickListener(TeamDedicatedCustomerAdapter teamDedicatedCustomerAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = teamDedicatedCustomerAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is fetched when the tap happens. The position can be -1 if the row is
        // pending an adapter update.
        TeamDedicatedCustomerAdapter.TeamDedicatedCustomerListener listener = adapter.listener;
        if (listener != null) {
            listener.onEditClick(holder.getAdapterPosition());
        }
    }
}
