/*
 * Handles the end of one image upload for an announcement, recording the resulting address and
 * triggering submission once every picture has reported back.
 */
package com.pelrevel.nim.module.chat.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class AnnouncementUploadCompletion implements UpCompletionHandler {
    final AddAnnouncementFragment fragment;

    final String key;

    AnnouncementUploadCompletion(final AddAnnouncementFragment fragment, final String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void complete(String localFile, ResponseInfo info, JSONObject response) {
        // Only successful uploads are recorded, keyed by key, as the qnyInfo address, a slash and
        // the first string passed to complete.
        if (info.isOK()) {
            fragment.uploadedUrls.put(key, fragment.qnyInfo.getAddress() + "/" + localFile);
        }
        // The count grows on failure too. With 3 picPaths and one failed upload, uploadedUrls ends
        // with 2 entries, uploadedCount reaches 3, and submission still runs.
        fragment.uploadedCount++;
        if (fragment.uploadedCount >= fragment.picPaths.size()) {
            fragment.submitIfUploadsDone();
        }
    }
}
