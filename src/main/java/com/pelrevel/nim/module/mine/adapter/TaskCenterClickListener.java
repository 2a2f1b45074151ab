/*
 * Forwards a tap on a task row to the adapter's mClickListener with the row's adapter position.
 * Taps are filtered through the shared ClickThrottle first.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.util.ClickThrottle;

class TaskCenterClickListener implements View.OnClickListener {
    final TaskCenterAdapter adapter;
    final BaseViewHolder holder;

    TaskCenterClickListener(TaskCenterAdapter taskCenterAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = taskCenterAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The click is skipped when no listener is set or when ClickThrottle reports a double
        // click, so a rapid repeat tap starts the task at most once.
        if (this.adapter.mClickListener != null && !ClickThrottle.getInstance().isDoubleClick()) {
            this.adapter.mClickListener.onTaskClick(this.holder.getAdapterPosition());
        }
    }
}
