/*
 * Search button handler that checks the time range, then runs the fragment's search unless
 * ClickThrottle reports a double click.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.view.View;

import com.pelrevel.nim.util.ClickThrottle;

class SendRecordDetailSubmitListener implements View.OnClickListener {
    final TeamRedPackSendRecordDetailFragment fragment;

    SendRecordDetailSubmitListener(TeamRedPackSendRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An endTime of 0 counts as unset and skips the check. For example, start 2000 and end
        // 1000 shows the toast and returns without searching.
        if (fragment.endTime != 0L && fragment.endTime < fragment.startTime) {
            fragment.showToast("结束时间不能小于开始时间");
            return;
        }
        if (!ClickThrottle.getInstance().isDoubleClick()) {
            fragment.search();
        }
    }
}
