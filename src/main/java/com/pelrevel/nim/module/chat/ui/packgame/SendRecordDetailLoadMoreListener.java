/*
 * Load-more handler for the send-record list. It asks the presenter for the next page using the
 * fragment's team, type and time range, with the count of records already held as the offset.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.redpack.presenter.PersonalRecordPresenter;

class SendRecordDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final TeamRedPackSendRecordDetailFragment fragment;

    SendRecordDetailLoadMoreListener(TeamRedPackSendRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Offset example: with 20 records loaded, the request asks for rows from 20 onward.
        // records must be non-null here.
        if (fragment.presenter != null) {
            ((PersonalRecordPresenter) fragment.presenter).loadPersonalRecordDetail(fragment.teamId, fragment.recordType, String.valueOf(fragment.startTime), String.valueOf(fragment.endTime), fragment.records.size());
        }
    }
}
