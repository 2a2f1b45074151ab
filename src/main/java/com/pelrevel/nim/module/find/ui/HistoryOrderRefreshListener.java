package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.MyBettingPresenter;

/**
 * Refresh restarts the betting list at offset zero, with the same last argument as load-more.
 */
final class HistoryOrderRefreshListener extends f.a.a.a.a.e_2 {
    HistoryOrderRefreshListener(HistoryOrderFragment f) {
        fragment = f;
    }
    final HistoryOrderFragment fragment;
    @Override
    public void a(f.a.a.a.a.h_2 p) {
        ((MyBettingPresenter) fragment.presenter).loadBettingList(fragment.gameId, 0, 3);
    }
}
