/*
 * Pull-to-refresh handler: releasing a pull reruns search, which loads page 0. The inherited
 * default check decides whether a pull may start, and the fragment's onLoadFinish calls
 * refreshComplete to end it.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the team records down loads them again.
 */
class GameTeamSummaryRefreshListener extends PtrDefaultHandler {
    final GameTeamSummaryDetailFragment fragment;

    GameTeamSummaryRefreshListener(GameTeamSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.search();
    }
}
