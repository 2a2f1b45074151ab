/*
 * Fetches the next page of the game summary with the current filters. The number of records
 * already held is the offset, so 20 loaded rows request from 20. Nothing is fetched without a
 * presenter.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GameRedSummaryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryLoadMoreListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    if (this.fragment.presenter != null) {
      this.fragment.presenter.loadGameSummary(this.fragment.gameType, this.fragment.recordType, this.fragment.roomId,
          this.fragment.startDate+"", this.fragment.endDate+"", fragment.records.size());
    }
  }
}
