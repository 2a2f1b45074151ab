/*
 * Brackets the profit and loss request with a loading indicator: initView shows it, and each
 * result callback hides it before acting.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.ProfitAndLossEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class ProfitLossSubscriber extends BaseResultSubscriber<ProfitAndLossEntity> {
    final ProfitLossPresenter presenter;

    ProfitLossSubscriber(ProfitLossPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccess(ProfitAndLossEntity profitAndLossEntity) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showProfitLoss(profitAndLossEntity);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // A server failure passes its message to showProfitError, while the error-message path
        // below only hides the indicator and shows nothing else.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showProfitError(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFinished() {

    }
}
