/*
 * Sends a tap on a dedicated-customer row's remove control to the adapter's onRemoveClick, with
 * the holder's adapter position. With no callback set, the tap is ignored.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamDedicatedCustomerThirdClickListener implements View.OnClickListener {
    final TeamDedicatedCustomerAdapter adapter;
    final BaseViewHolder holder;

    TeamDedicatedCustomerThirdClickListener(TeamDedicatedCustomerAdapter teamDedicatedCustomerAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = teamDedicatedCustomerAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at tap time. The position can be -1 during pending adapter updates.
        TeamDedicatedCustomerAdapter.TeamDedicatedCustomerListener listener = adapter.listener;
        if (listener != null) {
            listener.onRemoveClick(holder.getAdapterPosition());
        }
    }
}
