/*
 * Sets the fragment's deviceId from a Boolean: the real device id on true, and an empty string on
 * false or on error. onComplete then calls bindDevice with that id and the device brand joined to
 * its model.
 */
package com.pelrevel.nim.module.mine.ui;

import app.util.AppInfoUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DeviceStatusBindObserver implements Observer<Boolean> {
    final DeviceStatusFragment fragment;

    DeviceStatusBindObserver(DeviceStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            fragment.deviceId = AppInfoUtil.getDeviceId(fragment.context);
        } else {
            fragment.deviceId = "";
        }
    }

    @Override
    public void onError(Throwable e) {
        // RxJava does not call onComplete after onError, so an error clears deviceId without
        // reaching bindDevice.
        fragment.deviceId = "";
    }

    @Override
    public void onComplete() {
        fragment.bindDevice(fragment.deviceId, AppInfoUtil.getDeviceBrand() + AppInfoUtil.getDeviceModel());
    }
}
