/*
 * Observer for changes to the account's online clients; onEvent does nothing with the list it
 * receives.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.OnlineClient;

import java.util.List;

class OnlineClientObserver implements Observer<List<OnlineClient>> {
    final ConversationFragment fragment;

    OnlineClientObserver(final ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(List<OnlineClient> onlineClientList) {
    }
}
