/*
 * Reports RegisterPresenter.submitRegister: a success message goes to the base toast and then to
 * the LoginView's showMessage, and a successful EmptyData response calls showLoading on the view;
 * warnings and failures use the base class behaviour.
 */
package com.pelrevel.nim.account;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class ProfileSubscriber extends BaseToastResultSubscriber<EmptyData> {
    final RegisterPresenter presenter;

    ProfileSubscriber(RegisterPresenter presenter, Activity context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void showSuccessToast(String msg) {
        super.showSuccessToast(msg);
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(EmptyData result) {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }
}
