/*
 * Starts a file download once RxPermissions has asked for storage read and write permission; the
 * answer goes to a SaveFileObserver, which does the download and the save.
 */
package com.pelrevel.nim.util;

import android.Manifest;
import android.content.Context;

import lib.common.app.retry.FileDownloadObserver;
import app.util.ActivityStack;

import java.io.File;

/**
 * Download file and save.
 */

public class StoragePermissionSaver {

    // Request storage permission.
    public static void requestAndSaveFile(Context context, final String fileName, final FileDownloadObserver<File> callback) {
        // The request is tied to the top activity on the stack, which must be a FragmentActivity
        // or the cast throws.
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions((android.support.v4.app.FragmentActivity) ActivityStack.getInstance().getTopActivity());
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new SaveFileObserver(context, fileName, callback));
    }
}
