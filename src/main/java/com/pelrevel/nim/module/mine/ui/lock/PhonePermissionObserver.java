/*
 * Receives the result of a READ_PHONE_STATE permission request and then submits a login. If the
 * permission is granted, the fragment's deviceInfo gets the device id; if it is denied or the
 * request fails, deviceInfo is empty. On completion the presenter logs in with the saved phone,
 * the entered value, that deviceInfo, and the version name joined with the channel.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.presenter2.LoginPresenter;

import app.util.AppInfoUtil;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

class PhonePermissionObserver implements Observer<Boolean> {

    final PhoneStatePermissionCallback parent;
    final String phone;

    PhonePermissionObserver(PhoneStatePermissionCallback parent, String phone) {
        this.parent = parent;
        this.phone = phone;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            parent.fragment.deviceInfo = AppInfoUtil.getDeviceId(parent.fragment.activity);
        } else {
            // A denial still reaches onComplete, so the login goes ahead with an empty device id.
            parent.fragment.deviceInfo = "";
        }
    }

    @Override
    public void onError(Throwable e) {
        // Under the RxJava contract, onComplete does not follow onError, so a failed request
        // stores an empty id but sends no login.
        parent.fragment.deviceInfo = "";
    }

    @Override
    public void onComplete() {
        ((LoginPresenter) parent.fragment.presenter).login(UserManager.getInstance().getPhone2(),
                phone, parent.fragment.deviceInfo, AppInfoUtil.getAppVersionName() + AppInfoUtil.getChannel());
    }

}
