/*
 * Pull-to-refresh for the NoSettlement list: reloads betting records for id from offset 0 with
 * type 1, the same type its load-more listener uses.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.MyBettingPresenter;

final class NoSettlementRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
    NoSettlementRefreshListener(NoSettlementFragment f) {
        fragment = f;
    }
    final NoSettlementFragment fragment;
    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout p) {
        ((MyBettingPresenter) fragment.presenter).loadBettingList(fragment.id, 0, 1);
    }
}
