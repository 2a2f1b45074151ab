/*
 * Reports a tap on a TeamUrlAdapter row to that adapter's listener, if one is set.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamUrlRowClickListener implements View.OnClickListener {

    final TeamUrlAdapter adapter;
    final BaseViewHolder holder;

    TeamUrlRowClickListener(TeamUrlAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Read at click time; RecyclerView gives -1 (NO_POSITION) if the row was removed since
            // binding.
            adapter.listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
