/*
 * On each sync event, schedules LoginSyncReloadTask to run 50 ms later on a Handler tied to the
 * calling thread's Looper instead of reloading at once.
 */
package com.pelrevel.nim.module.contact.ui;

import android.os.Handler;

import com.netease.nimlib.sdk.Observer;

class FriendListSyncObserver implements Observer<Void> {
   final FriendListFragment fragment;

   FriendListSyncObserver(FriendListFragment friendListFragment) {
      this.fragment = friendListFragment;
   }

   @Override
   public void onEvent(Void v) {
      (new Handler()).postDelayed(new LoginSyncReloadTask(this), 50L);
   }
}
