/*
 * Asks the presenter for the next page of summary results when the list requests more, using the
 * fragment's current game, status and time filters.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.presenter2.GameXPresenter;

class GameSummaryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final GameSmallSummaryDetailFragment fragment;

    GameSummaryLoadMoreListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // With no presenter nothing is requested. Otherwise the current list size is the start
        // position, so 20 loaded rows ask for results from 20 onward.
        if (fragment.presenter == null) return;

        ((GameXPresenter) fragment.presenter).loadGameXSummary(fragment.gameId, fragment.status,
                fragment.startTime, fragment.endTime, fragment.resultList.size());
    }

}
