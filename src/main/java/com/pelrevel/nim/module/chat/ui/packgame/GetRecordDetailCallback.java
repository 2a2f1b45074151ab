/*
 * Date-confirm callback for the get-record detail fragment's date picker. It dismisses the dialog
 * first, then passes the picked date string, type and timestamp to the fragment's setTime so the
 * fragment records the new time bound.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.dialog.DatePickDialog;

class GetRecordDetailCallback implements DatePickDialog.DateConfirmListener {
    final TeamRedPackGetRecordDetailFragment fragment;
    final DatePickDialog dialog;

    GetRecordDetailCallback(TeamRedPackGetRecordDetailFragment fragment, DatePickDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(String date, int type, long timestamp) {
        dialog.dismiss();
        fragment.setTime(type, date, timestamp);
    }
}
