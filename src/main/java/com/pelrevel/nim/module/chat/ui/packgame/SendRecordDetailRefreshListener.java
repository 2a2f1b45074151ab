/*
 * Pull-to-refresh handler for the send-record list. It clears the list and then reloads from
 * offset 0 with the current team, type and time range.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.redpack.presenter.PersonalRecordPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class SendRecordDetailRefreshListener extends PtrDefaultHandler {
    final TeamRedPackSendRecordDetailFragment fragment;

    SendRecordDetailRefreshListener(TeamRedPackSendRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The list is reset before the request, so the reload starts from an empty list and the
        // later load-more offset of records.size() starts again at 0.
        fragment.resetList();
        ((PersonalRecordPresenter) fragment.presenter).loadPersonalRecordDetail(fragment.teamId, fragment.recordType, String.valueOf(fragment.startTime), String.valueOf(fragment.endTime), 0);
    }
}
