/*
 * Adapts BaseListSubscriber callbacks for one order-list page to MineOrderListView, echoing the
 * requested page with each result. Coded failures go to showError, and onFinished maps to
 * onLoadError. Every callback reads the view from the presenter and does nothing while it is null.
 */
package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.favourable.view.MineOrderListView;

import java.util.List;

class MineOrderSubscriber extends BaseListSubscriber<MineOrderEntity> {

    final MineOrderPresenter presenter;
    /**
     * Page requested by loadMineOrders, returned as showMineOrders' page argument. For example,
     * page 3 yields showMineOrders(ts, 3, total).
     */
    final int page;

    MineOrderSubscriber(MineOrderPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccessList(List<MineOrderEntity> ts, int total) {
        // ts and total come straight from BaseListSubscriber and are forwarded without checks, so
        // an empty list still reaches the view.
        if (presenter.view != null) {
            ((MineOrderListView) presenter.view).showMineOrders(ts, page, total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((MineOrderListView) presenter.view).onLoadFinish();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // A code that is not a decimal integer reaches showError as -1.
        if (presenter.view != null) {
            ((MineOrderListView) presenter.view).showError(codeOf(code), msg);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            ((MineOrderListView) presenter.view).onLoadError();
        }
    }

    @Override
    public void onErrorMessage(String result) {
        // Error messages are not shown for this list.
    }
}
