/*
 * Shows the betting detail for the tapped order. The adapter position indexes orders directly, so
 * the list must match the adapter's rows.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class HistoryOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    HistoryOrderItemClickListener(HistoryOrderFragment f) {
        fragment = f;
    }
    final HistoryOrderFragment fragment;
    @Override
    public void onItemClick(BaseQuickAdapter p1, View p2, int p3) {
        fragment.showBettingDetail(fragment.orders.get(p3));
    }
}
