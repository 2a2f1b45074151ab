/*
 * Acts on the result of the read/write permission request made before an update download. When
 * permission is granted, it creates and registers the fragment's update receiver, then starts
 * UpdateService on apkUrl with broadcasts enabled. When permission is denied, it only shows a
 * toast. Errors and completion are ignored.
 */
package com.pelrevel.nim.module.main.ui;

import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.pelrevel.nim.api.update.UpdateService;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class MainUpdatePermissionObserver implements Observer<Boolean> {
    final MainFragment fragment;
    final String apkUrl;

    MainUpdatePermissionObserver(MainFragment fragment, String apkUrl) {
        this.fragment = fragment;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Boolean aBoolean) {
        if (aBoolean) {
            fragment.updateReceiver = fragment.new UpdateReceiver();
            // The receiver is registered before the service is built, so it is already listening
            // when the service sends its "me.shenfan.UPDATE_APP" broadcasts.
            LocalBroadcastManager.getInstance(fragment.activity).registerReceiver(fragment.updateReceiver, new IntentFilter("me.shenfan.UPDATE_APP"));
            UpdateService.Builder.create(apkUrl)
                    .setSendBroadcast(true)
                    .build(fragment.activity);
        } else {
            /**
             * 未获得读写权限，提示用户
             */
            fragment.showToast("需允许读写权限，才可以更新哦～");
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
