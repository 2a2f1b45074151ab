/*
 * Redraws the whole friend list whenever online state changes, ignoring which accounts changed,
 * because the set only triggers a full adapter refresh.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;

import java.util.Set;

class FriendListOnlineObserver implements OnlineStateChangeObserver {
   final FriendListFragment fragment;

   FriendListOnlineObserver(FriendListFragment friendListFragment) {
      this.fragment = friendListFragment;
   }

   @Override
   public void onlineStateChange(Set<String> accounts) {
      this.fragment.adapter.notifyDataSetChanged();
   }
}
