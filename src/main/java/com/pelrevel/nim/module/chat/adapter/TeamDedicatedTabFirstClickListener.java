/*
 * Sends a tap on a tab row's first control to the adapter's onFirstClick, with the holder's
 * adapter position. With no callback set, the tap is ignored.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamDedicatedTabFirstClickListener implements View.OnClickListener {
    final TeamDedicatedTabAdapter adapter;
    final BaseViewHolder holder;

    TeamDedicatedTabFirstClickListener(TeamDedicatedTabAdapter teamDedicatedTabAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = teamDedicatedTabAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is fetched when tapped. The position can be -1 while updates are pending.
        TeamDedicatedTabAdapter.TeamDedicatedTabListener listener = adapter.listener;
        if (listener != null) {
            listener.onFirstClick(holder.getAdapterPosition());
        }
    }
}
