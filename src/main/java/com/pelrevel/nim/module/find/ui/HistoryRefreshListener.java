package com.pelrevel.nim.module.find.ui;

import lib.refresh.layout.core.api.OnRefreshListener;
import lib.refresh.layout.core.api.RefreshLayout;

class HistoryRefreshListener extends OnRefreshListener {
    final GameHistoryLotteryFragment fragment;

    HistoryRefreshListener(GameHistoryLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ignored without a presenter; a refresh always reloads from offset 0.
        if (fragment.presenter != null) {
            fragment.presenter.loadLotteryRecords(fragment.gameId, 0);
        }
    }
}
