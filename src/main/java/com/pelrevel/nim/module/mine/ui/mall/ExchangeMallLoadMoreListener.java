/*
 * Loads the next page of exchange-mall items when the adapter reaches the end of the list, using
 * the number of items already loaded as the offset: 20 loaded items with pageSize 20 request
 * offset 20.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrevel.nim.presenter.mall.ExchangeMallPresenter;

class ExchangeMallLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ExchangeMallFragment fragment;

    ExchangeMallLoadMoreListener(ExchangeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // No request is made while no presenter is attached.
        if (fragment.presenter != null) {
            ((ExchangeMallPresenter)fragment.presenter).loadExchangeMalls(fragment.mallId,fragment.mallList.size(),fragment.pageSize);
        }
    }
}
