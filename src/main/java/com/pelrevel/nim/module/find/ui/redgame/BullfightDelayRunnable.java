/*
 * When run, reaches the fragment through its DelayTask holder and asks it to refresh its data.
 */
package com.pelrevel.nim.module.find.ui.redgame;

class BullfightDelayRunnable implements Runnable {
  final BullfightRedPackFragment.DelayTask holder;

  BullfightDelayRunnable(BullfightRedPackFragment.DelayTask holder) {
    this.holder = holder;
  }

  public void run() {
    this.holder.fragment.refreshData();
  }
}
