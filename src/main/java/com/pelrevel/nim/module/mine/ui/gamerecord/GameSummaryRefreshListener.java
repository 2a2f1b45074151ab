package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.pelrevel.nim.presenter2.GameXPresenter;

import f.a.a.a.a.e_2;
import f.a.a.a.a.h_2;

class GameSummaryRefreshListener extends e_2 {

    final GameSmallSummaryDetailFragment fragment;

    GameSummaryRefreshListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Paging is reset before asking for offset 0, so pull-to-refresh reloads from the first
        // row.
        fragment.resetPaging();
        ((GameXPresenter) fragment.presenter).loadGameXSummary(fragment.gameId, fragment.accountId,
                fragment.startTime, fragment.endTime, 0);
    }

}
