/*
 * Adapts BaseListSubscriber callbacks for a goods-by-id request to ExchangeMallView, reading the
 * view from the presenter on every call instead of holding it. Each callback does nothing while
 * presenter.view is null. Both onFailure and onErrorMessage end in showEmptyExchange, so the error
 * code and text never reach the view.
 */
package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.favourable.view.ExchangeMallView;

import java.util.List;

class ExchangeGoodsSubscriber extends BaseListSubscriber<ExchangeMallEntity> {

    /**
     * Kept instead of the view, so each callback uses whatever view the presenter holds at that
     * moment.
     */
    final ExchangeGoodsPresenter presenter;

    ExchangeGoodsSubscriber( ExchangeGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<ExchangeMallEntity> ts, int total) {
        // total is dropped here because showExchangeMalls takes only the list.
        if (presenter.view != null) {
            ((ExchangeMallView) presenter.view).showExchangeMalls(ts);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((ExchangeMallView) presenter.view).onLoadFinish();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            ((ExchangeMallView) presenter.view).showEmptyExchange();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            ((ExchangeMallView) presenter.view).showEmptyExchange();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            ((ExchangeMallView) presenter.view).onLoadError();
        }
    }
}
