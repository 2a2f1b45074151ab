/*
 * Pull-to-refresh handler for TeamRedPackGetRecordDetailFragment that restarts the record list
 * from the beginning.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import com.pelrevel.nim.redpack.presenter.GroupRecordPresenter;

class RedPackRecordRefreshCallback extends in.srain.cube.views.ptr.PtrDefaultHandler {
    final TeamRedPackGetRecordDetailFragment fragment;
    RedPackRecordRefreshCallback(TeamRedPackGetRecordDetailFragment fragment) { this.fragment = fragment; }
    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p0) {
                // resetPaging runs before the request. The request passes 0 where load-more passes
                // recordList.size(), so paging begins again from the start.
                fragment.resetPaging();
                ((GroupRecordPresenter) fragment.presenter).loadGroupRecordDetail(fragment.redId, fragment.teamId, String.valueOf(fragment.startTime), String.valueOf(fragment.endTime), 0);
            }}
