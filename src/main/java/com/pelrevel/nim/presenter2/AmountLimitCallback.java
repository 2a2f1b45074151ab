/*
 * Carries the amount-limit result from WalletPresenter.loadAmountLimit to the presenter's view.
 * Only success has an effect, because the other callbacks are empty.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.AmountLimit;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class AmountLimitCallback extends BaseResultSubscriber<AmountLimit> {
    final WalletPresenter presenter;

    AmountLimitCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(AmountLimit amountLimit) {
        // Display is skipped when the presenter has no view, so a late response cannot reach a
        // missing view.
        if (presenter.view != null) {
            presenter.view.showAmountLimit(amountLimit);
        }
    }

    @Override
    public void onFailure(String error, String message) {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onFinished() {

    }
}
