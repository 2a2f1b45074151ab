/*
 * Used by CodePresenter.submitCode: a successful EmptyData response calls showLoading on the
 * SplashView, and the toasts and failure handling come from BaseToastResultSubscriber.
 */
package com.pelrevel.nim.account;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class InviteSubscriber extends BaseToastResultSubscriber<EmptyData> {
    final CodePresenter presenter;

    InviteSubscriber(CodePresenter presenter, Activity context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData result) {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }
}
