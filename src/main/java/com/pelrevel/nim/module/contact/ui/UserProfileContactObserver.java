/*
 * Reacts to friend and blacklist changes by calling refreshContactState on the profile fragment
 * for each of the four events. The changed account lists are not inspected, so a change to any
 * account triggers a refresh.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

class UserProfileContactObserver implements ContactChangedObserver {

    final UserProfileFragment fragment;

    UserProfileContactObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        fragment.refreshContactState();
    }

    @Override
    public void onDeletedFriends(List<String> accounts) {
        fragment.refreshContactState();
    }

    @Override
    public void onAddUserToBlackList(List<String> accounts) {
        fragment.refreshContactState();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> accounts) {
        fragment.refreshContactState();
    }
}
