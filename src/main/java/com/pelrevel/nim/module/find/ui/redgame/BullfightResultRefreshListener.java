/*
 * Pull-to-refresh handler for the result fragment: starting a refresh asks the fragment's
 * presenter to reload the reward data for the fragment's redPackId.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.game.activity.GetRedPackPresenter;

class BullfightResultRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
  final BullfightRedPackResultFragment fragment;

  BullfightResultRefreshListener(BullfightRedPackResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout layout) {
    // With no presenter, the refresh begins but no load request is made.
    if (this.fragment.presenter != null) {
      ((GetRedPackPresenter)this.fragment.presenter).loadRedPackReward(this.fragment.redPackId);
    }

  }
}
