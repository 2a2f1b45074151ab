/*
 * Turns the boolean result of a camera permission request into an action on
 * TeamProfileDetailFragment: granted opens the camera, and refused shows a toast.
 */
package com.pelrevel.nim.module.chat.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 获取照相机权限 监听
 */
class CameraPermissionObserver implements Observer<Boolean> {
    final TeamProfileDetailFragment fragment;

    CameraPermissionObserver(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        // Only onNext acts; an error or completion of the permission stream changes nothing on
        // screen.
        if (granted) {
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
