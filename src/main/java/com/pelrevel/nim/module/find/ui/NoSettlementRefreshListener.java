package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.MyBettingPresenter;

/**
 * Refresh starts over at offset zero with the same final argument that load-more uses.
 */
final class NoSettlementRefreshListener extends f.a.a.a.a.e_2 {
    NoSettlementRefreshListener(NoSettlementFragment f) {
        fragment = f;
    }
    final NoSettlementFragment fragment;
    @Override
    public void a(f.a.a.a.a.h_2 p) {
        ((MyBettingPresenter) fragment.presenter).loadBettingList(fragment.id, 0, 1);
    }
}
