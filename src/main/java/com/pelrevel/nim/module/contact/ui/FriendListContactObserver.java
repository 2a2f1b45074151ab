/*
 * Sends all four friend and blacklist change events to the fragment's single reload path, tagging
 * each call with the event's name.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;

import java.util.List;

class FriendListContactObserver implements ContactChangedObserver {
  final FriendListFragment fragment;

  FriendListContactObserver(FriendListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAddUserToBlackList(List<String> accounts) {
    // Every event here passes true as the third argument, while the login-sync reload passes
    // false.
    fragment.reloadWhenDataChanged(accounts, "onAddUserToBlackList", true);
  }

  @Override
  public void onAddedOrUpdatedFriends(List<String> accounts) {
    fragment.reloadWhenDataChanged(accounts, "onAddedOrUpdatedFriends", true);
  }

  @Override
  public void onDeletedFriends(List<String> accounts) {
    fragment.reloadWhenDataChanged(accounts, "onDeletedFriends", true);
  }

  @Override
  public void onRemoveUserFromBlackList(List<String> accounts) {
    fragment.reloadWhenDataChanged(accounts, "onRemoveUserFromBlackList", true);
  }
}
