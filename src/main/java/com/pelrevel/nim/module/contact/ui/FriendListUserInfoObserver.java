/*
 * Turns user-info changes into a friend-list reload. Unlike contact events, it passes an extra
 * false and so calls the four-argument reloadWhenDataChanged.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.api.model.user.UserInfoObserver;

import java.util.List;

class FriendListUserInfoObserver implements UserInfoObserver {
  final FriendListFragment fragment;

  FriendListUserInfoObserver(FriendListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onUserInfoChanged(List<String> accounts) {
    fragment.reloadWhenDataChanged(accounts, "onUserInfoChanged", true, false);
  }
}
