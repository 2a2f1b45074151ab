package com.pelrevel.nim.module.mine.ui.mall;

import com.pelrevel.nim.presenter.mall.MineOrderPresenter;

class MineOrderRefreshListener extends f.a.a.a.a.e_2 {
    final MineOrderFragment fragment;

    MineOrderRefreshListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.a.a.a.a.h_2 refreshLayout) {
        // Refresh always restarts from the first page by resetting offset to zero before loading.
        fragment.offset = 0;
        ((MineOrderPresenter)fragment.presenter).loadMineOrders(fragment.mallId,fragment.offset,fragment.pageSize);
    }
}
