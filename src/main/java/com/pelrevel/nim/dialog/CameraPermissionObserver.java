/*
 * Receives the camera-permission result for the add menu. When permission is granted, it opens
 * qrcodelib's CaptureActivity through the menu's host with request code 801; otherwise it shows a
 * refusal toast. Errors and completion are ignored.
 */
package com.pelrevel.nim.dialog;

import android.content.Intent;

import io.github.xudaojie.qrcodelib.CaptureActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CameraPermissionObserver implements Observer<Boolean> {

    final AddMenuDialog menu;

    CameraPermissionObserver(AddMenuDialog menu) {
        this.menu = menu;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean result) {
        if (result) {
            Intent intent = new Intent(menu.context, CaptureActivity.class);
            menu.host.startActivityForResult(intent, 801);
        } else {
            menu.host.showToast("你已拒绝访问使用摄像头权限～");
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
