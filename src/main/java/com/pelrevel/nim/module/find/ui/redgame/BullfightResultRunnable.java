/*
 * Task body for the result fragment's RefreshTask: it reloads the red packet reward for the
 * fragment's redPackId, the same call a pull-to-refresh makes.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.game.activity.GetRedPackPresenter;

class BullfightResultRunnable implements Runnable {
  final BullfightRedPackResultFragment.RefreshTask holder;

  BullfightResultRunnable(BullfightRedPackResultFragment.RefreshTask holder) {
    this.holder = holder;
  }

  public void run() {
    // Skipped when the presenter is null.
    if (this.holder.fragment.presenter != null) {
      ((GetRedPackPresenter)this.holder.fragment.presenter).loadRedPackReward(this.holder.fragment.redPackId);
    }

  }
}
