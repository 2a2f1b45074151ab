/*
 * Click handler for TeamRedPackGetRecordDetailFragment. It checks the chosen time range and then
 * reloads the records, ignoring rapid repeat clicks through ClickThrottle.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.util.ClickThrottle;

class RedPackRecordClickListener implements android.view.View.OnClickListener {
    final TeamRedPackGetRecordDetailFragment fragment;
    RedPackRecordClickListener(TeamRedPackGetRecordDetailFragment fragment) { this.fragment = fragment; }
    @Override
    public void onClick(android.view.View p0) {
                // An endTime of 0 counts as unset and passes the check. Otherwise, an end before
                // the start shows a toast and stops the click.
                if (fragment.endTime != 0 && fragment.endTime < fragment.startTime) {
                    fragment.showToast("结束时间不能小于开始时间");
                    return;
                }
                if (!ClickThrottle.getInstance().isDoubleClick()){
                    fragment.reloadRecords();
                }
            }}
