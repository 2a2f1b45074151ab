/*
 * Handles the end of a Qiniu upload of a chat background image.
 */
package com.pelrevel.nim.module.chat.ui;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class ChatBgUploadCompletionHandler implements UpCompletionHandler {
    final ChatBgFragment fragment;

    ChatBgUploadCompletionHandler(ChatBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject jsonObject) {
        if (info.isOK()) {
            // On success the image URL is the domain address, a slash and the upload key, so key
            // bg.jpg gives address/bg.jpg. Loading is not hidden on this path, only on the failure
            // path.
            this.fragment.setBgUrl(this.fragment.domain.getAddress() + "/" + key);
            return;
        }
        this.fragment.showToast("更新失败，请稍后再试");
        this.fragment.hideLoading();
    }
}
