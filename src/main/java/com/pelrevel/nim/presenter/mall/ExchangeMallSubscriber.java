/*
 * Adapts BaseListSubscriber callbacks for one goods-list page to ExchangeMallListView, forwarding
 * the page fixed at construction so the view can tell which page a result belongs to. Coded
 * failures go to showError, plain error messages go to BaseView's showMessage, and onFinished maps
 * to onLoadError.
 */
package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.favourable.view.ExchangeMallListView;

import java.util.List;

class ExchangeMallSubscriber extends BaseListSubscriber<ExchangeMallEntity> {

    final ExchangeMallPresenter presenter;
    /**
     * The requested page, echoed back unchanged. For example, a request for page 2 yields
     * showExchangeMalls(ts, 2, total) whatever ts holds.
     */
    final int page;

    ExchangeMallSubscriber(ExchangeMallPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccessList(List<ExchangeMallEntity> ts, int total) {
        // Each callback checks presenter.view first and does nothing while it is null.
        if (presenter.view != null) {
            ((ExchangeMallListView) presenter.view).showExchangeMalls(ts, page, total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((ExchangeMallListView) presenter.view).onLoadFinish();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // A code that is not a decimal integer reaches showError as -1.
        if (presenter.view != null) {
            ((ExchangeMallListView) presenter.view).showError(codeOf(code), msg);
        }
    }

    @Override
    public void onErrorMessage(String string) {
        // showMessage is inherited from BaseView, since ExchangeMallListView declares no message
        // method of its own.
        if (presenter.view != null) {
            ((ExchangeMallListView) presenter.view).showMessage(string);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            ((ExchangeMallListView) presenter.view).onLoadError();
        }
    }
}
