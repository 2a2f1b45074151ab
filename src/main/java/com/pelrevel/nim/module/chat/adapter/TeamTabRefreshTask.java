/*
 * Runnable that, when run, makes the owning tab adapter redraw every row through
 * notifyDataSetChanged.
 */
package com.pelrevel.nim.module.chat.adapter;

class TeamTabRefreshTask implements Runnable {
    final TeamTabRVAdapter this$0;

    TeamTabRefreshTask(TeamTabRVAdapter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.notifyDataSetChanged();
    }
}
