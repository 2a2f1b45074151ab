/*
 * Pull-to-refresh reloads the bet list for the current game from offset 0, passing 2 as the third
 * argument just as load-more does.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.MyBettingPresenter;

 class TodaySettledRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
  final TodaySettledFragment fragment;

   TodaySettledRefreshListener(TodaySettledFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p0) {
    ((MyBettingPresenter)fragment.presenter).loadBettingList(fragment.gameId,0,2);
  }
}
