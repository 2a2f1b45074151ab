/*
 * On pull-to-refresh, reloads the game summary from offset 0 with the fragment's current game
 * type, record type, room and date strings, so the first page is fetched again. Does nothing when
 * presenter is null.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class GameRedSummaryRefreshListener extends PtrDefaultHandler {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryRefreshListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout refreshLayout) {
    if (this.fragment.presenter != null) {
      this.fragment.presenter.loadGameSummary(this.fragment.gameType, this.fragment.recordType, this.fragment.roomId,
          this.fragment.startDate+"", this.fragment.endDate+"", 0);
    }
  }
}
