/*
 * Send callback for a message built from a downloaded favorite file. After a successful send the
 * local file is deleted if it still exists; a failure or exception leaves it in place.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

import java.io.File;

class ForwardFileDeleteCallback implements RequestCallback<Void> {
    final File file;
    final FavoriteMessageListener listener;

    ForwardFileDeleteCallback(FavoriteMessageListener favoriteMessageListener, File file) {
        this.listener = favoriteMessageListener;
        this.file = file;
    }

    public void onSuccess(Void result) {
        File file = this.file;
        if (file != null && file.exists()) {
            this.file.delete();
        }
    }

    public void onFailed(int i) {
    }

    public void onException(Throwable th) {
    }
}
