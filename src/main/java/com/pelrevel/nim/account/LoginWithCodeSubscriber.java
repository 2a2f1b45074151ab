/*
 * Receives the loginByPhone result for LoginPresenter and forwards a successful LoginEntity to the
 * MainView's onLoginSuccess; messages and failure handling come from BaseToastResultSubscriber.
 */
package com.pelrevel.nim.account;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class LoginWithCodeSubscriber extends BaseToastResultSubscriber<LoginEntity> {
    final LoginPresenter presenter;

    LoginWithCodeSubscriber(LoginPresenter presenter, Activity context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginEntity result) {
        if (presenter.view != null) {
            presenter.view.onLoginSuccess(result);
        }
    }
}
