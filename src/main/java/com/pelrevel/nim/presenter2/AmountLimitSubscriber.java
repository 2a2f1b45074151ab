/*
 * Delivers the AmountLimit from PayPresenter.loadPayLimit to the AmountLimitView on success.
 * initView, failure, error and finish are overridden as empty methods, so nothing reaches the view
 * unless the request succeeds.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.AmountLimit;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.favourable.view.AmountLimitView;

class AmountLimitSubscriber extends BaseResultSubscriber<AmountLimit> {
    final PayPresenter presenter;

    AmountLimitSubscriber(PayPresenter presenter){
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(AmountLimit amountLimit) {
        // The view is checked at delivery time, and the call is skipped when the presenter holds
        // no view.
        if(presenter.view != null) ((AmountLimitView) presenter.view).showAmountLimit(amountLimit);
    }

    @Override
    public void onErrorMessage(String errMsg) { }

    @Override
    public void initView() { }

    @Override
    public void onFailure(String errCode, String errMsg) { }

    @Override
    public void onFinished() { }



}
