/*
 * Sends a tap on a tab row's second control to the adapter's onSecondClick, with the holder's
 * adapter position. With no callback set, the tap is ignored.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamDedicatedTabSecondClickListener implements View.OnClickListener {
    final TeamDedicatedTabAdapter adapter;
    final BaseViewHolder holder;

    TeamDedicatedTabSecondClickListener(TeamDedicatedTabAdapter teamDedicatedTabAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = teamDedicatedTabAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at tap time. The position can be -1 during pending adapter updates.
        TeamDedicatedTabAdapter.TeamDedicatedTabListener listener = adapter.listener;
        if (listener != null) {
            listener.onSecondClick(holder.getAdapterPosition());
        }
    }
}
