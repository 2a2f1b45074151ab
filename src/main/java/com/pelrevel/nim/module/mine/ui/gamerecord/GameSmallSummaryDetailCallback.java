/*
 * Handles date confirmation for the summary detail fragment: it closes the picker dialog first,
 * then passes the tag, formatted text and time to onDateSelected.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.pelrevel.nim.dialog.DatePickDialog;

class GameSmallSummaryDetailCallback implements DatePickDialog.DateConfirmListener {
    final GameSmallSummaryDetailFragment fragment;
    final DatePickDialog datePickDialog;

    GameSmallSummaryDetailCallback(GameSmallSummaryDetailFragment fragment, DatePickDialog datePickDialog) {
        this.fragment = fragment;
        this.datePickDialog = datePickDialog;
    }

    @Override
    public void onConfirm(String str, int tag, long time) {
        datePickDialog.dismiss();
        // The argument order differs from onConfirm here: the tag comes first, then the text.
        fragment.onDateSelected(tag, str, time);
    }
}
