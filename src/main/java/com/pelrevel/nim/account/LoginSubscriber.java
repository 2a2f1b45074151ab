/*
 * Reports RegisterPresenter.login: success and warning messages go both to the base class toast
 * and to the LoginView's showMessage, and a successful login hands the LoginEntity to
 * onLoginSuccess.
 */
package com.pelrevel.nim.account;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class LoginSubscriber extends BaseToastResultSubscriber<LoginEntity> {
    final RegisterPresenter presenter;

    LoginSubscriber(RegisterPresenter presenter, Activity context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void showSuccessToast(String msg) {
        // super runs first, so the base toast handling happens before the view gets the same text.
        super.showSuccessToast(msg);
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void showWarningToast(String msg) {
        super.showWarningToast(msg);
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(LoginEntity result) {
        if (presenter.view != null) {
            presenter.view.onLoginSuccess(result);
        }
    }
}
