/*
 * Reacts to changes in the friend list and blacklist by asking the conversation fragment to
 * refresh its messages. All four callbacks ignore which accounts changed and make the same
 * refreshMessages(false) call, so each contact change triggers one refresh.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

/**
 * 联系人观察者
 */
class ContactObserver implements ContactChangedObserver {
    final ConversationFragment fragment;

    ContactObserver(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        fragment.refreshMessages(false);
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        fragment.refreshMessages(false);
    }

    @Override
    public void onAddUserToBlackList(List<String> accounts) {
        fragment.refreshMessages(false);
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> accounts) {
        fragment.refreshMessages(false);

    }
}
