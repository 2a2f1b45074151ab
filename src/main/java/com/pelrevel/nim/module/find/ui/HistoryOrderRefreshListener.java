/*
 * Pull-to-refresh for the history order list: reloads betting records for gameId from offset 0
 * with the same type value 3 the load-more listener uses.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.MyBettingPresenter;

final class HistoryOrderRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
    HistoryOrderRefreshListener(HistoryOrderFragment f) {
        fragment = f;
    }
    final HistoryOrderFragment fragment;
    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p) {
        ((MyBettingPresenter) fragment.presenter).loadBettingList(fragment.gameId, 0, 3);
    }
}
