/*
 * Glide bitmap target that runs once the bank QR code image has loaded. It caches the bitmap on
 * the recharge submit fragment, saves it to the gallery, then shows a success toast.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.util.ImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class QrCodeBitmapTarget extends SimpleTarget<Bitmap> {
    final RechargeSubmitPermissionObserver holder;

    QrCodeBitmapTarget(RechargeSubmitPermissionObserver holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Caching the bitmap first means the permission observer later finds it non-null and saves
        // it again without a new download.
        holder.fragment.qrCodeBitmap = resource;
        ImageUtils.saveQrCodeToGallery(holder.fragment.context, holder.fragment.qrCodeBitmap);
        holder.fragment.showToast("保存成功");
    }
}
