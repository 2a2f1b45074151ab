/*
 * Turns a permission result into the fragment's device id and, when the stream completes, logs in
 * through the fragment's presenter, which must be a RegisterPresenter for the cast to succeed.
 */
package com.pelrevel.nim.module.login.ui;

import app.util.AppInfoUtil;
import com.pelrevel.nim.account.RegisterPresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FastLoginObserver implements Observer<Boolean> {
    final FastLoginFragment fragment;
    final String account;
    final String password;

    FastLoginObserver(FastLoginFragment fragment, String account, String password) {
        this.fragment = fragment;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onError(Throwable e) {
        fragment.mDeviceId = "";
    }

    /**
     * Rx never calls this after onError, so an error skips login; the device name is brand plus
     * model with no separator, e.g. Acme and X1 give AcmeX1.
     */
    @Override
    public void onComplete() {

        ((RegisterPresenter)fragment.mPresenter).login(account, password, fragment.mDeviceId, AppInfoUtil.getDeviceBrand() + AppInfoUtil.getDeviceModel());
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean permission) {
        if (permission) {
            fragment.mDeviceId = AppInfoUtil.getDeviceId(fragment.mContext);
        } else {
            fragment.mDeviceId = "";
        }
    }
}
