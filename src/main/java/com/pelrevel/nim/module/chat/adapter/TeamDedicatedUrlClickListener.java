/*
 * Sends a tap on a url row to the adapter's onItemClick callback, with the holder's adapter
 * position. It does nothing when no callback is set.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamDedicatedUrlClickListener implements View.OnClickListener {
    final TeamDedicatedURLmerAdapter adapter;
    final BaseViewHolder holder;

    TeamDedicatedUrlClickListener(TeamDedicatedURLmerAdapter teamDedicatedURLmerAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = teamDedicatedURLmerAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at tap time. The position can be -1 during pending adapter updates.
        TeamDedicatedURLmerAdapter.AdapterItemClickCallback listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
