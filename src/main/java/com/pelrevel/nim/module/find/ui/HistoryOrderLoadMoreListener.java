/*
 * Loads the next page of betting history for gameId, using the loaded count as the offset; with 20
 * orders shown, it requests from 20.
 */
package com.pelrevel.nim.module.find.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.game.activity.MyBettingPresenter;

final class HistoryOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    HistoryOrderLoadMoreListener(HistoryOrderFragment f) {
        fragment = f;
    }
    final HistoryOrderFragment fragment;
    @Override
    public void onLoadMoreRequested() {
        // Skipped while the presenter or the order list is not yet set.
        if (fragment.presenter != null && fragment.orders != null)
            ((MyBettingPresenter) fragment.presenter).loadBettingList(fragment.gameId, fragment.orders.size(), 3);
    }
}
