package com.pelrevel.nim.module.mine.ui.wallet;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class WalletDetailRefreshListener extends PtrDefaultHandler {
    final WalletDetailFragment fragment;

    WalletDetailRefreshListener(WalletDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull reloads the selected kind from the first row.
        fragment.loadDetails(0);
    }
}
