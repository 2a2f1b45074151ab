/*
 * Refreshes the conversation list whenever an online state changes, whichever accounts are in the
 * changed set.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;

import java.util.Set;

class ConversationOnlineStateObserver implements OnlineStateChangeObserver {
    final ConversationFragment conversationFragment;

    ConversationOnlineStateObserver(ConversationFragment conversationFragment) {
        this.conversationFragment = conversationFragment;
    }

    @Override
    public void onlineStateChange(Set<String> set) {
        this.conversationFragment.notifyDataSetChanged();
    }
}
