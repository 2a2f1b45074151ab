/*
 * Handles row actions from BlackListAdapter. A remove tap asks the NIM FriendService to drop the
 * user's account from the blacklist, and BlackListRemoveCallback then updates the fragment; plain
 * row taps do nothing.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.nim.module.contact.adapter.BlackListAdapter;

class BlackListItemListener implements BlackListAdapter.ItemListener {
   final BlackListFragment fragment;

   BlackListItemListener(BlackListFragment blackListFragment) {
      this.fragment = blackListFragment;
   }

   @Override
   public void onRemoveClick(UserInfo userInfo) {
      // The UserInfo goes to the callback so this exact entry can be removed from fragment.users
      // on success.
      NIMClient.getService(FriendService.class).removeFromBlackList(userInfo.getAccount()).setCallback(new BlackListRemoveCallback(this, userInfo));
   }

   @Override
   public void onItemClick(UserInfo userInfo) {
   }
}
