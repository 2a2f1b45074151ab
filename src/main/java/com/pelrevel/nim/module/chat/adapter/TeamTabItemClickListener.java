/*
 * Tab click handler for one row. When the owning adapter has a listener, it records the row's
 * current adapter position as the selected tab, asks the adapter to refresh, and then reports the
 * position to the listener.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TeamTabItemClickListener implements View.OnClickListener {
    final TeamTabRVAdapter this$0;
    final BaseViewHolder val$holder;

    TeamTabItemClickListener(TeamTabRVAdapter this$0, BaseViewHolder val$holder) {
        this.this$0 = this$0;
        this.val$holder = val$holder;
    }

    @Override
    public void onClick(View v) {
        if (this.this$0.listener != null) {
            this.this$0.selectedPosition = this.val$holder.getAdapterPosition();
            this.this$0.specialUpdate();
            this.this$0.listener.onTabClick(this.val$holder.getAdapterPosition());
        }
    }
}
