/*
 * First step of the avatar change, driven by the upload future that ProfileFragment.uploadAvatar
 * starts. A successful upload with a non-empty URL starts a profile update whose result goes to
 * AvatarUpdateCallback. Otherwise the fragment's upload reference is cleared, loading is hidden
 * and a failure toast is shown.
 */
package com.pelrevel.nim.module.mine.ui;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传头像的回调
 */
class AvatarUploadCallback extends RequestCallbackWrapper<String> {

    final ProfileFragment fragment;

    AvatarUploadCallback(ProfileFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, String url, Throwable exception) {
        try {
            if (code == ResponseCode.RES_SUCCESS && !TextUtils.isEmpty(url)) {
                // Capacity 1 because the update map carries only the avatar field.
                Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                fields.put(UserInfoFieldEnum.AVATAR, url);

                NIMClient.getService(UserService.class)
                        .updateUserInfo(fields)
                        .setCallback(new AvatarUpdateCallback(this, url));
            } else {
                fragment.uploadTask = null;
                fragment.hideLoading();
                fragment.showToast("更新头像失败,请稍后再试");
            }
        }catch (Exception e){

        }
    }
}
