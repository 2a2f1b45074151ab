/*
 * Completion handler for one image upload. Success stores the uploaded address under the local
 * key. Every completion advances the shared counter, so failures still count toward the total.
 */
package com.pelrevel.nim.module.mine.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class FeedBackUploadHandler implements UpCompletionHandler {
    final FeedBackFragment fragment;
    final String key;

    FeedBackUploadHandler(FeedBackFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            fragment.imageUrlMap.put(this.key, fragment.uploadInfo.getAddress() + "/" + key);
        }

        fragment.uploadedCount++;
        // With three images and one failure, the third completion fires this call with two URLs in
        // the map.
        if (fragment.uploadedCount >= fragment.imageList.size()) {
            fragment.onImagesUploaded();
        }
    }
}
