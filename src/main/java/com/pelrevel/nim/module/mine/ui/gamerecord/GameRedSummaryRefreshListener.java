package com.pelrevel.nim.module.mine.ui.gamerecord;

import lib.refresh.pull.core.base.RefreshHandler;
import lib.refresh.pull.core.base.RefreshLayout;

class GameRedSummaryRefreshListener extends RefreshHandler {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryRefreshListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Pull-to-refresh reloads from offset 0 with the current type, room and dates. It is skipped
    // without a presenter.
    if (this.fragment.presenter != null) {
      this.fragment.presenter.loadGameSummary(this.fragment.gameType, this.fragment.recordType, this.fragment.roomId,
          this.fragment.startDate+"", this.fragment.endDate+"", 0);
    }
  }
}
