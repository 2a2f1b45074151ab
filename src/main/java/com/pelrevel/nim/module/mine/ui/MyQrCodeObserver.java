/*
 * Takes the Boolean outcome of a permission request. When permission is granted, it saves the
 * fragment's QR code image to the gallery; a denial shows a toast instead. Subscription, errors
 * and completion are ignored.
 */
package com.pelrevel.nim.module.mine.ui;

import app.util.ImageUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MyQrCodeObserver implements Observer<Boolean> {
    final MyQrCodeFragment fragment;

    MyQrCodeObserver(MyQrCodeFragment myQrCodeFragment) {
        this.fragment = myQrCodeFragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            // If qrCodeImage is not set yet, nothing is saved and no message is shown, even with
            // permission granted.
            if (this.fragment.qrCodeImage != null) {
                ImageUtils.saveQrCodeToGallery(this.fragment.activity, this.fragment.qrCodeImage);
            }
        } else {
            this.fragment.showToast("未全部授权，部分功能可能无法正常运行～");
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
