/*
 * Records the result of one image upload for EditAnnouncementFragment. It calls
 * onAllImagesUploaded once as many uploads have finished as there are image paths.
 */
package com.pelrevel.nim.module.chat.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * 图片上传结束处理器
 */
class ImageUploadCompletionHandler implements UpCompletionHandler {
    final EditAnnouncementFragment fragment;
    final String localPath;

    ImageUploadCompletionHandler(EditAnnouncementFragment fragment, String localPath) {
        this.fragment = fragment;
        this.localPath = localPath;
    }

    @Override
    public void complete(String key, ResponseInfo rinfo, JSONObject obj) {
        // Only a successful upload maps localPath to the upload address plus "/" plus key.
        // Failures still count toward finishedCount, so with 3 images and one failure the final
        // call sees 2 urls.
        if (rinfo.isOK()) {
            fragment.uploadedUrls.put(localPath, fragment.uploadConfig.getAddress() + "/" + key);
        }
        fragment.finishedCount++;
        if (fragment.finishedCount >= fragment.imagePaths.size()) {
            fragment.onAllImagesUploaded();
        }
    }
}
