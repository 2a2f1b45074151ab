/*
 * Reloads the conversation's messages through refreshMessages(false) whenever user info changes,
 * without checking which accounts are in the list.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.user.UserInfoObserver;

import java.util.List;

class ConversationUserInfoObserver implements UserInfoObserver {
    final ConversationFragment fragment;

    ConversationUserInfoObserver(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public void onUserInfoChanged(List<String> list) {
        this.fragment.refreshMessages(false);
    }
}
