/*
 * Pull-to-refresh handler that reloads exchange-mall items from fragment.offset with
 * fragment.pageSize when the PtrFrameLayout starts refreshing.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import com.pelrevel.nim.presenter.mall.ExchangeMallPresenter;

class ExchangeMallRefreshListener extends in.srain.cube.views.ptr.PtrDefaultHandler {
    final ExchangeMallFragment fragment;

    ExchangeMallRefreshListener(ExchangeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout refreshLayout) {
        // No request is made while no presenter is attached.
        if (fragment.presenter != null) {
            ((ExchangeMallPresenter)fragment.presenter).loadExchangeMalls(fragment.mallId,fragment.offset,fragment.pageSize);
        }
    }
}
