/*
 * Completion callback for one Qiniu upload. On success it stores the file's URL in the fragment's
 * uploadedUrls map, and after every result it counts the upload and starts onAllUploaded once all
 * files have reported.
 */
package com.pelrevel.nim.module.mine.ui.task;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompletionListener implements UpCompletionHandler {
    final TaskDetailFragment fragment;
    final String key;

    UploadCompletionListener(TaskDetailFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            // Two keys meet here. this.key is the map key given at construction, and the bare key
            // is the one Qiniu returned. For example, server address "host" and returned key
            // "a.jpg" store "host/a.jpg".
            this.fragment.uploadedUrls.put(this.key, this.fragment.uploadServer.getAddress() + "/" + key);
        }
        // failed uploads are counted too, so the final step runs once every file has reported back
        this.fragment.uploadedCount++;
        // With three files, the third callback takes the count to 3 and triggers the final step.
        if (this.fragment.uploadedCount >= this.fragment.files.size()) {
            this.fragment.onAllUploaded();
        }
    }
}
