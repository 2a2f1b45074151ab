/*
 * Saves the bank's QR code to the gallery once a permission request reports its result. A granted
 * result reuses the fragment's cached bitmap or downloads it with Glide; a denied one only shows a
 * toast.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import app.util.ImageUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RechargeSubmitPermissionObserver implements Observer<Boolean> {
    final RechargeSubmitFragment fragment;

    RechargeSubmitPermissionObserver(RechargeSubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            // With no cached bitmap, the image is fetched from the bank info's QR code URL, and
            // QrCodeBitmapTarget caches and saves it, so a second save skips the download.
            if (fragment.qrCodeBitmap == null) {
                Glide.with(fragment.activity).asBitmap().load(fragment.bankInfo.getQrCodeUrl()).into(new QrCodeBitmapTarget(this));
            } else {
                ImageUtils.saveQrCodeToGallery(fragment.context, fragment.qrCodeBitmap);
                fragment.showToast("保存成功");
            }
        } else {
            fragment.showToast("未全部授权，部分功能可能无法正常运行～");
        }
    }

    /**
     * Errors and completion are ignored, so a failed permission request shows the user nothing.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
