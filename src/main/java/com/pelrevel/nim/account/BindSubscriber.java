/*
 * Passes the LoginEntity from a successful registerUser call to the TabView's onLoginSuccess; the
 * toast base class receives the activity from the constructor, and the remaining hooks are
 * inherited.
 */
package com.pelrevel.nim.account;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class BindSubscriber extends BaseToastResultSubscriber<LoginEntity> {
    final BindPresenter presenter;

    BindSubscriber(BindPresenter presenter, Activity context) {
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
