/*
 * Records the result of one image upload for the question fragment and calls onAllUploaded once
 * the finished count reaches the queue size.
 */
package com.pelrevel.nim.module.login.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class ImageUploadCompleteHandler implements UpCompletionHandler {
    final LoginQuestionFragment fragment;
    final String key;

    ImageUploadCompleteHandler(LoginQuestionFragment fragment,String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void complete(String p1, ResponseInfo p2, JSONObject p3) {
        // Only a successful upload stores a URL, built as address, slash, then p1, e.g. address A
        // and p1 x.jpg give A/x.jpg.
        if (p2.isOK()) {
            fragment.mImageUrls.put(key, fragment.mUploadConfig.getAddress() + "/" + p1);
        }
        // Counted even on failure, so onAllUploaded still runs, just with fewer entries in
        // mImageUrls.
        fragment.mUploadCount++;
        // Continue once every queued image has been handled, successful or not.
        if (fragment.mUploadCount >= fragment.mUploadList.size()) {
            fragment.onAllUploaded();
        }
    }
}
