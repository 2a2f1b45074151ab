/*
 * Listens for a String event from the event bus and, when the chat fragment's message list exists,
 * asks it to reload its messages.
 */
package com.pelrevel.nim.module.chat.ui;

import common.library.event.bus.EventDispatcher;

class BaseChatRefreshCallback extends EventDispatcher.EventCallback<String> {
    final BaseChatFragment fragment;

    BaseChatRefreshCallback(BaseChatFragment baseChatFragment) {
        this.fragment = baseChatFragment;
    }

    @Override
    public void onSuccess(String event) {
        if (fragment.messageFragment != null) {
            fragment.messageFragment.refreshMessageList();
        }
    }
}
