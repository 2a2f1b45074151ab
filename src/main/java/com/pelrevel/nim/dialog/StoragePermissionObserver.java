/*
 * Receives the answer to BannerDialog's storage permission request and stores it in the dialog's
 * permissionGranted flag, which BannerSaveClickListener checks before saving.
 */
package com.pelrevel.nim.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class StoragePermissionObserver implements Observer<Boolean> {

    final BannerDialog dialog;

    final Context context;

    StoragePermissionObserver(BannerDialog dialog, Context context){
        this.dialog = dialog;
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNext(Boolean permission) {
        // RxPermissions' request emits a single true only when every requested permission is
        // granted, so one denial makes this false and shows a toast.
        dialog.permissionGranted = permission;
        if (!permission) {
            Toast.makeText(context, "未授予存储权限，请添加权限后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error counts as not granted.
        dialog.permissionGranted = false;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
