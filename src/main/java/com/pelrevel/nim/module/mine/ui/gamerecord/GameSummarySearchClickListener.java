/*
 * Search button handler. It rejects an end time earlier than the start time, drops rapid repeat
 * taps, and then asks the fragment to search.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.text.TextUtils;
import android.view.View;

import com.pelrevel.nim.util.ClickThrottle;

class GameSummarySearchClickListener implements View.OnClickListener {

    final GameSmallSummaryDetailFragment fragment;

    GameSummarySearchClickListener(GameSmallSummaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Times are compared as strings, so the order is right only for formats that sort
        // lexically. An empty end time skips the check.
        if (!TextUtils.isEmpty(fragment.endTime) && fragment.endTime.compareTo(fragment.startTime) < 0) {
            fragment.showToast("结束时间不能小于开始时间");
            return;
        }

        // The range check runs before the throttle, so an invalid range shows its toast on every
        // tap.
        if (ClickThrottle.getInstance().isDoubleClick()) {
            return;
        }

        fragment.search();
    }

}
