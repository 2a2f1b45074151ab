/*
 * Reports a profile update request back to EditProfileFragment. Success calls onUpdateSuccess, and
 * both failure paths hide the progress indicator before showing a toast.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

class EditProfilePermissionCallback implements RequestCallback<Void> {

    final EditProfileFragment fragment;

    EditProfilePermissionCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void param) {
        fragment.onUpdateSuccess();
    }

    @Override
    public void onFailed(int code) {
        fragment.hideProgress();
        // Only failure code 802 gets the insufficient-permission message; every other code, like
        // an exception, gets the generic retry message.
        if (code == 802) {
            fragment.showToast("修改失败,权限不足～");
        } else {
            fragment.showToast("修改失败,请稍后再试～");
        }
    }

    @Override
    public void onException(Throwable exception) {
        fragment.hideProgress();
        fragment.showToast("修改失败,请稍后再试～");
    }
}
