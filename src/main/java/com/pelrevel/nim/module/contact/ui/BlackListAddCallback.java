package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

import java.util.Collections;

/**
 * Result of adding account to the blacklist from the blacklist screen. On success the account is
 * listed; on failure the screen shows its error toast.
 */
class BlackListAddCallback implements RequestCallback<Void> {
   final BlackListFragment fragment;
   final String account;

   BlackListAddCallback(BlackListFragment blackListFragment, String account) {
      this.fragment = blackListFragment;
      this.account = account;
   }

   @Override
   public void onSuccess(Void v) {
      fragment.loadBlackList(Collections.singletonList(account));
      fragment.adapter.notifyDataSetChanged();
   }

   @Override
   public void onFailed(int code) {
      fragment.showLoadError();
   }

   @Override
   public void onException(Throwable throwable) {
      fragment.showLoadError();
   }
}
