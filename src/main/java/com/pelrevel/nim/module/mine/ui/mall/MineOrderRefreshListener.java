/*
 * Pull-to-refresh handler for the order list that reloads from the start.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import com.pelrevel.nim.presenter.mall.MineOrderPresenter;

class MineOrderRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
    final MineOrderFragment fragment;

    MineOrderRefreshListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout refreshLayout) {
        // Setting offset to 0 before the call makes the refresh load the first page, whatever
        // offset the fragment held before.
        fragment.offset = 0;
        ((MineOrderPresenter)fragment.presenter).loadMineOrders(fragment.mallId,fragment.offset,fragment.pageSize);
    }
}
