/*
 * Per-file callback for a picture upload. A successful upload stores, under the given key, a URL
 * built from the upload address and the returned key. Each completion raises a shared counter,
 * which is checked against picPaths.
 */
package com.pelrevel.nim.module.mine.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompletionHandler implements UpCompletionHandler {
    final ComplaintsFragment complaintsFragment;
    final String key;

    UploadCompletionHandler(final ComplaintsFragment complaintsFragment, final String key) {

        this.complaintsFragment = complaintsFragment;
        this.key = key;
    }

    @Override
    public void complete(final String key1, final ResponseInfo info, final JSONObject response) {
        if (info.isOK()) {
            complaintsFragment.uploadedUrls.put(key, complaintsFragment.uploadConfig.getAddress() + "/" + key1);
        }
        // The count rises on failures too, so onAllUploaded runs once the count reaches the number
        // of paths. For example, 3 paths with one failure still reach 3, and the failed file has
        // no entry in uploadedUrls.
        complaintsFragment.uploadedCount += 1;
        if (complaintsFragment.uploadedCount >= complaintsFragment.picPaths.size()) {
            complaintsFragment.onAllUploaded();
        }
    }
}
