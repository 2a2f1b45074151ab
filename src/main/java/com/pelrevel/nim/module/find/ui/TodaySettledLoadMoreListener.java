/*
 * Loads more bets for the fragment's game, using the number already loaded as the offset and the
 * same third argument 2 as refresh. With 15 bets shown, the offset is 15.
 */
package com.pelrevel.nim.module.find.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.game.activity.MyBettingPresenter;

 class TodaySettledLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final TodaySettledFragment fragment;

   TodaySettledLoadMoreListener(TodaySettledFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    ((MyBettingPresenter)fragment.presenter).loadBettingList(fragment.gameId,fragment.bettings.size(),2);
  }
}
