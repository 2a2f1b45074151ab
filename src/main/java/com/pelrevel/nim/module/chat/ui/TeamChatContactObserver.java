/*
 * Watches friend and blacklist changes for the team chat screen. Each of the four callbacks
 * ignores the list of changed accounts and refreshes the whole message list of the fragment's
 * messageFragment, so any change redraws every shown message.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

class TeamChatContactObserver implements ContactChangedObserver {
    final TeamChatFragment fragment;

    TeamChatContactObserver(TeamChatFragment teamChatFragment) {
        this.fragment = teamChatFragment;
    }

    public void onAddedOrUpdatedFriends(List<String> list) {
        this.fragment.messageFragment.refreshMessageList();
    }

    public void onDeletedFriends(List<String> list) {
        this.fragment.messageFragment.refreshMessageList();
    }

    public void onAddUserToBlackList(List<String> list) {
        this.fragment.messageFragment.refreshMessageList();
    }

    public void onRemoveUserFromBlackList(List<String> list) {
        this.fragment.messageFragment.refreshMessageList();
    }
}
