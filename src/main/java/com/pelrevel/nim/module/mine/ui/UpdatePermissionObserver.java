/*
 * Takes a boolean result before an update download. True registers a DownloadReceiver with the
 * local broadcast manager for the "me.shenfan.UPDATE_APP" action and starts UpdateService with
 * auto download for apkUrl. False shows a toast asking for read/write permission.
 */
package com.pelrevel.nim.module.mine.ui;

import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.pelrevel.nim.api.update.UpdateService;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class UpdatePermissionObserver implements Observer<Boolean> {
    final CheckUpdateFragment checkUpdateFragment;
    final String apkUrl;

    UpdatePermissionObserver(final CheckUpdateFragment checkUpdateFragment, final String apkUrl) {

        this.checkUpdateFragment = checkUpdateFragment;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
    }

    @Override
    public void onNext(@NonNull final Boolean aBoolean) {
        if (aBoolean) {
            // The receiver is stored in the fragment's receiver field, replacing any earlier
            // reference. It is registered before the service starts, so it is already listening
            // when the download begins.
            checkUpdateFragment.receiver = checkUpdateFragment.new DownloadReceiver();
            LocalBroadcastManager.getInstance(checkUpdateFragment.activity).registerReceiver(checkUpdateFragment.receiver, new IntentFilter("me.shenfan.UPDATE_APP"));

            UpdateService.Builder.forUrl(apkUrl)
                    .setAutoDownload(true)
                    .start(checkUpdateFragment.activity);

        } else {
            checkUpdateFragment.showToast("需允许读写权限，才可以更新哦～");
        }
    }

    @Override
    public void onError(@NonNull final Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
