package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.presenter2.RedSendPresenter;

class GameTeamSummaryDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final GameTeamSummaryDetailFragment fragment;

    GameTeamSummaryDetailLoadMoreListener(GameTeamSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        if (fragment.presenter != null) {
            // The keyword of the last search stays the filter; the loaded record count is the offset.
            ((RedSendPresenter) fragment.presenter).sendRedPacket(
                fragment.gameType, fragment.teamId, fragment.keyword, fragment.startTime, fragment.endTime, fragment.records.size());
        }
    }
}
