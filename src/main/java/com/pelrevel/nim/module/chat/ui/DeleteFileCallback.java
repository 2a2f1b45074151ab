/*
 * After a favorite file has been sent, deletes the local copy on success; failure and exception
 * callbacks do nothing, so the file is kept when the send fails.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

import java.io.File;

class DeleteFileCallback implements RequestCallback<Void> {
    final FavoriteFileListener outer;

    final File file;

    DeleteFileCallback(final FavoriteFileListener outer, final File file) {
        this.outer = outer;
        this.file = file;
    }

    @Override
    public void onSuccess(Void param) {
        // The null and exists checks let a message with no local file, or one already removed,
        // pass without error.
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}
