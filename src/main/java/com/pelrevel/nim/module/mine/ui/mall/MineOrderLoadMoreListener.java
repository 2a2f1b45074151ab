/*
 * Requests the next page of orders when the adapter asks for more, with the count already in
 * orderList as the offset: 30 loaded orders with pageSize 10 request offset 30.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.presenter.mall.MineOrderPresenter;

class MineOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MineOrderFragment fragment;

    MineOrderLoadMoreListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        ((MineOrderPresenter)fragment.presenter).loadMineOrders(fragment.mallId,fragment.orderList.size(),fragment.pageSize);
    }
}
