/*
 * Reloads the friend list after login sync. It reaches the fragment through the sync observer and
 * passes no account list.
 */
package com.pelrevel.nim.module.contact.ui;

class LoginSyncReloadTask implements Runnable {
  final FriendListSyncObserver holder;

  LoginSyncReloadTask(FriendListSyncObserver holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.fragment.reloadWhenDataChanged(null, "onLoginSyncCompleted", false);
  }
}
