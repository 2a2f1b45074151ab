/*
 * Second step of the avatar change, run after the uploaded image URL has been written to the NIM
 * user profile. Success hands the URL to the fragment's presenter. Any other code clears the
 * pending upload, hides loading and toasts a failure.
 */
package com.pelrevel.nim.module.mine.ui;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.pelrevel.nim.presenter2.UnbindPresenter;

class AvatarUpdateCallback extends RequestCallbackWrapper<Void> {

    final AvatarUploadCallback parent;
    final String avatarUrl;

    AvatarUpdateCallback(AvatarUploadCallback parent, String avatarUrl) {

        this.parent = parent;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onResult(int code, Void result, Throwable exception) {
        if (code == ResponseCode.RES_SUCCESS) {
            ((UnbindPresenter) parent.fragment.mPresenter).updateAvatar(avatarUrl);
        } else {
            parent.fragment.uploadTask = null;
            parent.fragment.hideLoading();
            parent.fragment.showToast("更新头像失败,请稍后再试");
        }
    }
}
