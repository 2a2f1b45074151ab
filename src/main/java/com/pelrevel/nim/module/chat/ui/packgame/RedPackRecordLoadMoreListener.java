/*
 * Load-more handler for the record list of TeamRedPackGetRecordDetailFragment. It requests group
 * records for redId and teamId within startTime and endTime, sent as strings. The last argument is
 * recordList.size(), so with 20 records loaded it passes 20.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.redpack.presenter.GroupRecordPresenter;

class RedPackRecordLoadMoreListener implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
    final TeamRedPackGetRecordDetailFragment fragment;
    RedPackRecordLoadMoreListener(TeamRedPackGetRecordDetailFragment fragment) { this.fragment = fragment; }
    @Override
    public void onLoadMoreRequested() {
                if (fragment.presenter != null) {
                    ((GroupRecordPresenter) fragment.presenter).loadGroupRecordDetail(fragment.redId, fragment.teamId, String.valueOf(fragment.startTime), String.valueOf(fragment.endTime), fragment.recordList.size());
                }
            }}
