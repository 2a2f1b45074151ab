/*
 * Sends a tap on a screen row to the adapter's item-click callback, with the holder's adapter
 * position. It does nothing when no callback is set.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamDedicatedScreenClickListener implements View.OnClickListener {
    final TeamDedicatedScreenAdapter adapter;
    final BaseViewHolder holder;

    TeamDedicatedScreenClickListener(TeamDedicatedScreenAdapter teamDedicatedScreenAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = teamDedicatedScreenAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Reading the callback at tap time picks up one set after binding. The position can be -1
        // during pending updates.
        TeamDedicatedScreenAdapter.TeamDedicatedScreenListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
