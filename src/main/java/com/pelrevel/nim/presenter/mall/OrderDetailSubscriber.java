/*
 * Adapts BaseListSubscriber callbacks for an order-detail request to MineOrderPageView. The
 * response arrives as a list, even for a single order id, and is shown with its total but no page.
 * Both onErrorMessage and onFinished lead to onLoadError, so either path gives the view the same
 * signal.
 */
package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.favourable.view.MineOrderPageView;

import java.util.List;

class OrderDetailSubscriber extends BaseListSubscriber<MineOrderEntity> {

    /**
     * Read on each callback, so the view used is whatever the presenter holds at that moment.
     */
    final OrderDetailPresenter presenter;

    OrderDetailSubscriber(OrderDetailPresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<MineOrderEntity> ts, int total) {
        if (presenter.view != null) {
            ((MineOrderPageView) presenter.view).showMineOrders(ts, total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((MineOrderPageView) presenter.view).onLoadFinish();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // A code that is not a decimal integer reaches showError as -1.
        if (presenter.view != null) {
            ((MineOrderPageView) presenter.view).showError(codeOf(code), msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        // msg is not passed on; the view gets only the argument-free onLoadError.
        if (presenter.view != null) {
            ((MineOrderPageView) presenter.view).onLoadError();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            ((MineOrderPageView) presenter.view).onLoadError();
        }
    }
}
