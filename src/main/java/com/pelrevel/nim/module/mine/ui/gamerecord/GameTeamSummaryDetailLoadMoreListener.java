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
            // The keyword is read from the input again for every page, so editing it mid-scroll
            // changes the filter. The loaded record count is the offset.
            fragment.keyword = fragment.etKeyword.getText().toString();
            ((RedSendPresenter) fragment.presenter).sendRedPacket(
                fragment.gameType, fragment.teamId, fragment.keyword, fragment.startTime, fragment.endTime, fragment.records.size());
        }
    }
}
