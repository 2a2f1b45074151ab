/*
 * Date-confirm callback for the summary fragment's date picker. It dismisses the dialog, then
 * passes the date text, type and timestamp to the fragment's setTime.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.dialog.DatePickDialog;

class SummaryCallback implements DatePickDialog.DateConfirmListener {
    final TeamRedPackSummaryFragment fragment;
    final DatePickDialog dialog;

    SummaryCallback(TeamRedPackSummaryFragment fragment, DatePickDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(String date, int type, long timestamp) {
        dialog.dismiss();
        fragment.setTime(type, date, timestamp);
    }
}
