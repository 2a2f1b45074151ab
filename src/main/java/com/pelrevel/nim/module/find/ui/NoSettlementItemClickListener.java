/*
 * Shows the betting detail for the tapped row of data. The adapter position indexes data directly,
 * so the two must stay in step.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class NoSettlementItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    NoSettlementItemClickListener(NoSettlementFragment f) {
        fragment = f;
    }
    final NoSettlementFragment fragment;
    @Override
    public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
        fragment.showBettingDetail(fragment.data.get(p3));
    }
}
