/*
 * Receives the result of the camera permission request from
 * ProfileFragment.requestCameraPermission. A grant opens the picker straight into the camera, and
 * a denial shows a toast. Errors and completion are ignored.
 */
package com.pelrevel.nim.module.mine.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CameraPermissionObserver implements Observer<Boolean> {
    final ProfileFragment fragment;

    CameraPermissionObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            fragment.openCamera();
        } else {
            fragment.showToast("你已拒绝访问拍照权限～");
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
