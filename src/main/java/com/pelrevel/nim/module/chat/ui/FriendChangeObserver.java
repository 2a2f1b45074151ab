/*
 * Keeps P2PProfileDetailFragment's friend display current by calling refreshFriendState on every
 * contact event: friends added or updated, deleted, blacklisted or removed from the blacklist.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

class FriendChangeObserver implements ContactChangedObserver {
    final P2PProfileDetailFragment fragment;

    FriendChangeObserver(P2PProfileDetailFragment p2PProfileDetailFragment) {
        this.fragment = p2PProfileDetailFragment;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> list) {
        this.fragment.refreshFriendState();
    }

    @Override
    public void onDeletedFriends(List<String> list) {
        this.fragment.refreshFriendState();
    }

    @Override
    public void onAddUserToBlackList(List<String> list) {
        this.fragment.refreshFriendState();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> list) {
        this.fragment.refreshFriendState();
    }
}
