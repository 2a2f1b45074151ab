/*
 * Routes the agreement result to the presenter's view: a successful AgreementInfo is shown, and
 * either failure hook only hides the loading indicator. Every hook checks presenter.view for null,
 * so a null view turns it into a no-op.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.api.result.entity.AgreementInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class AgreementSubscriber extends BaseResultSubscriber<AgreementInfo> {
    /**
     * Held so each callback reads the view through the presenter when it runs, rather than a view
     * captured at construction.
     */
    final AgreementPresenter presenter;

    AgreementSubscriber(AgreementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(AgreementInfo result) {
        if (presenter.view != null) {
            presenter.view.showAgreement(result);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
