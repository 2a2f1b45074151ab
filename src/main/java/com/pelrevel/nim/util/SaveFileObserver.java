/*
 * Gets the result of a storage permission request. When granted, it downloads the named file from
 * the API, saves it as an .apk at the external storage root and delivers the File to the callback
 * on the main thread. A denial, or an error from the permission stream, only shows a toast on the
 * top activity.
 */
package com.pelrevel.nim.util;

import android.content.Context;
import android.os.Environment;

import lib.common.app.retry.FileDownloadObserver;
import app.util.ActivityStack;
import app.util.ToastUtils;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.kqlt1.R;

import io.reactivex.Observer;

import java.io.File;

final class SaveFileObserver implements Observer<Boolean> {
    final Context context;
    final String fileName;
    final FileDownloadObserver callback;

    SaveFileObserver(Context context, String fileName, FileDownloadObserver callback) {
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            // Makes sure the external storage root exists as a folder before the save.
            String directory = Environment.getExternalStorageDirectory().getAbsolutePath();
            File folder = new File(directory);
            if (!folder.exists() || !folder.isDirectory()) {
                folder.mkdirs();
            }
            // The saved name is the app name plus the current milliseconds plus .apk, so each
            // download gets a new name; fileName is what the server is asked for, not the saved
            // name.
            String apkName = context.getResources().getString(R.string.app_name) + System.currentTimeMillis() + ".apk";
            // The request is subscribed on io, the map that writes the file runs on computation,
            // and the callback gets the File or the error on the main thread.
            RetrofitClient.getApi().downloadStream(fileName)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    // Save file function.
                    .map(new SaveFileMapper(this, directory, apkName))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else {
            // Oops, permission denied.
            ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "你已拒绝储存权限");
        }
    }

    /**
     * An error from the permission stream is shown to the user the same way as a denial.
     */
    @Override
    public void onError(Throwable e) {
        // Oops, permission denied.
        ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "你已拒绝储存权限");
    }

    @Override
    public void onComplete() {

    }
}
