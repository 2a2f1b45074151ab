/*
 * Loads the next page of betting records for the fragment's id, offset by the rows already in
 * data, with type value 1; with 15 rows loaded, it requests from 15.
 */
package com.pelrevel.nim.module.find.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.game.activity.MyBettingPresenter;

final class NoSettlementLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    NoSettlementLoadMoreListener(NoSettlementFragment f) {
        fragment = f;
    }
    final NoSettlementFragment fragment;
    @Override
    public void onLoadMoreRequested() {
        ((MyBettingPresenter) fragment.presenter).loadBettingList(fragment.id, fragment.data.size(), 1);
    }
}
