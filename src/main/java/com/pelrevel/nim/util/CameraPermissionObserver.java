/*
 * Handles the Boolean result of PhotoPicker.requestCameraPermission, which asks only for CAMERA.
 * True opens the picker straight into the camera with single selection, and false shows a refusal
 * toast.
 */
package com.pelrevel.nim.util;

import app.ui.base.FragmentHost;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class CameraPermissionObserver implements Observer<Boolean> {
    final FragmentHost host;
    final int requestCode;

    CameraPermissionObserver(FragmentHost host, int requestCode){
        this.host = host;
        this.requestCode = requestCode;
    }

    public void onSubscribe(Disposable d) {

    }

    public void onNext(Boolean aBoolean) {
        if(aBoolean){
            PhotoPicker.openCamera(host, requestCode);
        }else{
            host.showToast("你已拒绝访问拍照权限～");
        }
    }

    public void onError(Throwable e) {

    }

    public void onComplete() {

    }
}
