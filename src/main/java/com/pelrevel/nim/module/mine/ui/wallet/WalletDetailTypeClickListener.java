package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Picking a record kind marks it and reloads the records from the first row.
 */
class WalletDetailTypeClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WalletDetailFragment fragment;

    WalletDetailTypeClickListener(WalletDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.typeAdapter.setSelectedPosition(position);
        fragment.loadDetails(0);
    }
}
