/*
 * Deferred friend-list reload that reads the pending-reload flag from the fragment's reload
 * control, logs it, resets the control and then reloads using that flag.
 */
package com.pelrevel.nim.module.contact.ui;

import android.util.Log;

class FriendListReloadTask implements Runnable {
  final FriendListFragment fragment;

  FriendListReloadTask(FriendListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Read the pending reload flag before resetting the control state
    boolean continueReload = fragment.reloadControl.getReloadFlag();
    Log.i("CONTACT", "continue reload " + continueReload);
    fragment.reloadControl.reset();
    fragment.reload(continueReload);
  }
}
