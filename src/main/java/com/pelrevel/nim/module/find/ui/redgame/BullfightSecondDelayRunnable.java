/*
 * Second delayed task of the fragment: it reaches the fragment through the SecondDelayTask holder
 * and refreshes its data, as the first delay task does.
 */
package com.pelrevel.nim.module.find.ui.redgame;

class BullfightSecondDelayRunnable implements Runnable {
  final BullfightRedPackFragment.SecondDelayTask holder;

  BullfightSecondDelayRunnable(BullfightRedPackFragment.SecondDelayTask holder) {
    this.holder = holder;
  }

  public void run() {
    this.holder.fragment.refreshData();
  }
}
