/*
 * Runnable that redraws a single conversation row in ConversationFragment's adapter.
 */
package com.pelrevel.nim.module.chat.ui;

class ConversationItemRefreshTask implements Runnable {
    final ConversationFragment fragment;
    final int position;

    ConversationItemRefreshTask(ConversationFragment conversationFragment, int i) {
        this.fragment = conversationFragment;
        this.position = i;
    }

    @Override
    public void run() {
        // Header views count in adapter positions, so data position 2 with one header refreshes
        // adapter item 3.
        this.fragment.adapter.notifyItemChanged(this.position + this.fragment.adapter.getHeaderLayoutCount());
    }
}
