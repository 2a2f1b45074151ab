/*
 * Pull-to-refresh handler that reloads the summary from the beginning with the fragment's current
 * filters.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.pelrevel.nim.presenter2.GameXPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class GameSummaryRefreshListener extends PtrDefaultHandler {

    final GameSmallSummaryDetailFragment fragment;

    GameSummaryRefreshListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshLayout) {
        // Paging is reset before the request, and the start position is 0 here rather than the
        // list size that load-more passes.
        fragment.resetPaging();
        ((GameXPresenter) fragment.presenter).loadGameXSummary(fragment.gameId, fragment.status,
                fragment.startTime, fragment.endTime, 0);
    }

}
