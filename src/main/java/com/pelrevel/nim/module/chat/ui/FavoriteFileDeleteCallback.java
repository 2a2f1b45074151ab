/*
 * Send callback that removes a local file once its message has been sent: on success the file is
 * deleted if it is non-null and exists, while failure and exception leave it in place.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

import java.io.File;

class FavoriteFileDeleteCallback implements RequestCallback<Void> {
    final FavoriteMessageSendListener listener;
    final File file;

    FavoriteFileDeleteCallback(FavoriteMessageSendListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void onSuccess(Void aVoid) {
        if (this.file != null && this.file.exists()) {
            this.file.delete();
        }
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}
