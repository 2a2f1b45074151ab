/*
 * Handles the result of WalletPresenter.register; its map-style base class also passes a
 * PwdErrorEntity on failure. initView shows loading, and each outcome hides it again. Success also
 * finishes the refresh, and failures are split by server code into a password-error display or a
 * plain message.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.PwdErrorEntity;
import com.pelrevel.nim.callback.BaseResultMapSubscriber;

class PwdErrorCallback extends BaseResultMapSubscriber<PwdErrorEntity> {
    final WalletPresenter presenter;

    PwdErrorCallback(WalletPresenter presenter1) {
        this.presenter = presenter1;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            this.presenter.view.showLoading();
        }
    }


    @Override
    public void onSuccess(PwdErrorEntity pwdErrorEntity) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.finishRefresh();
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
            this.presenter.view.showErrorMessage(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(String code, String message, PwdErrorEntity object) {
        // code must not be null, because equals is called on it. The codes "3137" and "1025" both
        // pass the failure entity to showPwdError; any other code, for example "500", falls
        // through to showErrorMessage(message).
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (code.equals("3137")) {
                presenter.view.showPwdError(object);
            }else if (code.equals("1025")){
                presenter.view.showPwdError(object);
            } else {
                presenter.view.showErrorMessage(message);
            }
        }
    }
}
