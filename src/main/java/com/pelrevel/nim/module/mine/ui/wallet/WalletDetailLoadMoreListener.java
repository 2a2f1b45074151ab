/*
 * Connects the record list's load-more event to the fragment, asking for the page that begins
 * right after the rows already loaded.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import com.chad.library.adapter.base.BaseQuickAdapter;

class WalletDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final WalletDetailFragment fragment;

    WalletDetailLoadMoreListener(WalletDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page starts after the rows already shown.
        fragment.loadDetails(fragment.details.size());
    }
}
