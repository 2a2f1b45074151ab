/*
 * Receives the loaded blacklist users, appends them to BlackListFragment.users and refreshes the
 * adapter so the list shows them.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.ResponseCode;

import java.util.List;

class BlackListLoadCallback implements SimpleCallback<List<NimUserInfo>> {
   final BlackListFragment fragment;

   BlackListLoadCallback(BlackListFragment blackListFragment) {
      this.fragment = blackListFragment;
   }

   @Override
   public void onResult(boolean success, List<NimUserInfo> list, int code) {
      // Only the response code is checked, never the success flag; with any code other than
      // RES_SUCCESS the list and adapter stay as they were.
      if(code == ResponseCode.RES_SUCCESS) {
         this.fragment.users.addAll(list);
         this.fragment.adapter.notifyDataSetChanged();
      }

   }
}
