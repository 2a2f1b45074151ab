/*
 * Click handler bound to one row holder: on click it passes the holder's current adapter position
 * to the owning adapter's listener, and does nothing while that listener is null.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class DedicatedUrlClickListener implements View.OnClickListener {
    final TeamDedicatedURLmerAdapter this$0;
    final BaseViewHolder val$holder;

    DedicatedUrlClickListener(TeamDedicatedURLmerAdapter this$0, BaseViewHolder val$holder) {
        this.this$0 = this$0;
        this.val$holder = val$holder;
    }

    @Override
    public void onClick(View v) {
        if (this.this$0.listener != null) {
            this.this$0.listener.onItemClick(this.val$holder.getAdapterPosition());
        }
    }
}
