/*
 * On a pull-to-refresh gesture, reloads lottery records from offset 0 for the fragment's game id.
 * Only the presenter is checked for null, not the game id.
 */
package com.pelrevel.nim.module.find.ui;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class HistoryRefreshListener extends PtrDefaultHandler {
    final GameHistoryLotteryFragment fragment;

    HistoryRefreshListener(GameHistoryLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshLayout) {
        if (fragment.presenter != null) {
            fragment.presenter.loadLotteryRecords(fragment.gameId, 0);
        }
    }
}
