/*
 * Runs the fragment's search, so a tap reloads page 0 with the current keyword, dates and type,
 * unless the date check rejects the range.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

/**
 * "查询" on the team records.
 */
class GameTeamSummarySearchClickListener implements View.OnClickListener {
    final GameTeamSummaryDetailFragment fragment;

    GameTeamSummarySearchClickListener(GameTeamSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.search();
    }
}
