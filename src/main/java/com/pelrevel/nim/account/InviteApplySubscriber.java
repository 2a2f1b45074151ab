/*
 * Reports the result of InvitePresenter.applyInvite: a success message goes to the view's showTip
 * without calling the base class toast, and a successful EmptyData response calls showLoading on
 * the view.
 */
package com.pelrevel.nim.account;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class InviteApplySubscriber extends BaseToastResultSubscriber<EmptyData> {
    final InvitePresenter presenter;

    InviteApplySubscriber(InvitePresenter presenter, Activity context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void showSuccessToast(String msg) {
        if (presenter.view != null) {
            presenter.view.showTip(msg);
        }
    }

    @Override
    public void onSuccess(EmptyData result) {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }
}
