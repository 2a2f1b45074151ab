/*
 * Each instance carries its fixed type into showDatePicker, which passes it to the dialog; the
 * confirmed type then reaches applyDate through GameTeamSummaryDateCallback.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

/**
 * The start (1) or end (2) date of the team records.
 */
class GameTeamSummaryDateClickListener implements View.OnClickListener {
    final GameTeamSummaryDetailFragment fragment;
    final int type;

    GameTeamSummaryDateClickListener(GameTeamSummaryDetailFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        fragment.showDatePicker(type);
    }
}
