/*
 * Receives the result of saving a downloaded video. On success it broadcasts a media scan of the
 * saved file from the top activity, then copies that file into the app's video storage and toasts
 * the outcome. A download failure only shows a failure toast, and progress updates are ignored.
 */
package com.pelrevel.nim.nim.ui;

import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import lib.common.app.retry.FileDownloadObserver;
import app.util.ActivityStack;
import app.util.ToastUtils;

import java.io.File;

class VideoSaveCallback extends FileDownloadObserver<File> {
    final PlayVideoFragment fragment;

    VideoSaveCallback(PlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownLoadFail(Throwable throwable) {
        ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "保存视频失败");
    }

    @Override
    public void onProgress(int currentLength, long totalLength) {

    }

    @Override
    public void onDownLoadSuccess(File file) {
        // The target name is the file's MD5 plus its own extension, so a clip.mp4 becomes
        // <md5>.mp4, and identical content always maps to the same name.
        String videoName = MD5.getStreamMD5(file.getAbsolutePath()) + "." +
                FileUtil.getExtensionName(file.getAbsolutePath());
        String videoPath = StorageUtil.getWritePath(
                videoName, StorageType.TYPE_VIDEO);
        //刷新相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan request points at the downloaded file itself, not at the copy made below.
        Uri uri = Uri.fromFile(new File(file.getPath()));
        intent.setData(uri);
        ActivityStack.getInstance().getTopActivity().sendBroadcast(intent);

        // Any return from copy other than -1 counts as success.
        if (AttachmentStore.copy(file.getAbsolutePath(), videoPath) != -1) {
            ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "保存视频成功");
        } else {
            ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "保存视频失败");
        }
    }
}
