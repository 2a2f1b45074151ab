/*
 * Turns each message from the verify request into a view call instead of a toast: success text
 * goes to showTip, warning text to showQrCode, plain toast text to showInviteCode, and a
 * successful response opens the share dialog with the phone, name and code captured from
 * verifyInvite.
 */
package com.pelrevel.nim.account;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class InviteVerifySubscriber extends BaseToastResultSubscriber<EmptyData> {
    final InvitePresenter presenter;
    /**
     * Copies of the verifyInvite arguments, kept only to pass back to showShareDialog.
     */
    final String phone;
    final String name;
    final String code;

    InviteVerifySubscriber(InvitePresenter presenter, Activity context, String phone, String name, String code) {
        super(context);
        this.presenter = presenter;
        this.phone = phone;
        this.name = name;
        this.code = code;
    }

    @Override
    public void showSuccessToast(String msg) {
        if (presenter.view != null) {
            presenter.view.showTip(msg);
        }
    }

    @Override
    public void showWarningToast(String msg) {
        if (presenter.view != null) {
            presenter.view.showQrCode(msg);
        }
    }

    @Override
    public void onSuccess(EmptyData result) {
        if (presenter.view != null) {
            presenter.view.showShareDialog(phone, name, this.code);
        }
    }

    @Override
    public void showToast(String msg) {
        if (presenter.view != null) {
            presenter.view.showInviteCode(msg);
        }
    }
}
