/*
 * Delivers the login result to LoginPresenter's view. On either failure path it first lets the
 * activity-based base class handle the error, then tells the view the login attempt is done.
 */
package com.pelrevel.nim.presenter2;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.callback.BaseMapActivitySubscriber;

class LoginSubscriber extends BaseMapActivitySubscriber<LoginEntity> {
    final LoginPresenter presenter;

    LoginSubscriber(LoginPresenter presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginEntity loginEntity) {
        if (presenter.view != null) {
            presenter.view.showLogin(loginEntity);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // super is called first, so the base class, built with the top activity, receives the
        // failure before the view is told the login is done; the null check then skips the view if
        // it is gone.
        super.onFailure(code, msg);
        if (presenter.view != null) {
            presenter.view.onLoginDone();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        super.onErrorMessage(msg);
        if (presenter.view != null) {
            presenter.view.onLoginDone();
        }
    }
}
