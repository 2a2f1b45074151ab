/*
 * Receives the dialog's confirmed date, closes the dialog and hands the type, display text and
 * time to applyDate. The new date only updates the filter; a search is still needed to reload the
 * list.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.pelrevel.nim.dialog.DatePickDialog;

/**
 * A date picked for the team records.
 */
class GameTeamSummaryDateCallback implements DatePickDialog.DateConfirmListener {
    final GameTeamSummaryDetailFragment fragment;
    final DatePickDialog picker;

    GameTeamSummaryDateCallback(GameTeamSummaryDetailFragment fragment, DatePickDialog picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onConfirm(String text, int type, long time) {
        picker.dismiss();
        fragment.applyDate(type, text, time);
    }
}
