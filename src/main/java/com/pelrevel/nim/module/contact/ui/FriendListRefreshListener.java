/*
 * Pull-to-refresh handler that reloads the friend list by calling the fragment's reload with true.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class FriendListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FriendListFragment fragment;

  FriendListRefreshListener(FriendListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.reload(true);
  }
}
