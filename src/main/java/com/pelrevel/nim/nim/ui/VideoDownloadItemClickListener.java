/*
 * Handles a tap in the video options list, and only position 0 acts. It lists stored files through
 * MediaQuery and, unless one already matches fileName, streams the URL through Retrofit. A mapper
 * writes the stream into the fragment's saveDir on a computation thread, and the file is delivered
 * to the fragment's shared saveCallback on the main thread.
 */
package com.pelrevel.nim.nim.ui;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ToastHelper;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.util.MediaQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

class VideoDownloadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PlayVideoFragment fragment;
    final Context context;
    final String fileName;
    final String url;

    VideoDownloadItemClickListener(PlayVideoFragment fragment, Context context, String fileName, String url) {
        this.fragment = fragment;
        this.context = context;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any position other than 0 falls through the switch and does nothing.
        switch (position) {
            case 0:
                List<File> nimFiles = MediaQuery.getInstance(context).getNimFiles();
                // A non-empty list is checked for a file already named fileName before anything is
                // downloaded.
                if (nimFiles != null && nimFiles.size() > 0) {
                    boolean result = fragment.isVideoDownloaded(nimFiles, fileName);
                    if (result) {
                        // A match ends the tap with a toast showing saveDir plus fileName, and no
                        // request is made.
                        ToastHelper.showToastLong(context, "当前视频已经下载" + fragment.saveDir + fileName);
                        return;
                    } else {
                        // subscribeOn starts the request on the io scheduler, and the last
                        // observeOn before map moves the file write to computation. The final
                        // observeOn hands the result to saveCallback on the main thread, where
                        // toasts can be shown.
                        RetrofitClient.getApi().downloadStream(url)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.computation())
                                .map(new VideoSaveMapper(this))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(fragment.saveCallback);
                    }
                } else {

                    // When no stored files are listed there is nothing to compare against, so the
                    // download starts at once, using the fallback mapper.
                    RetrofitClient.getApi().downloadStream(url)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .map(new VideoSaveFallbackMapper(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(fragment.saveCallback);
                }
                break;
        }
    }
}
