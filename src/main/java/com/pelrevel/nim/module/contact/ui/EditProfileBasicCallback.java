/*
 * Forwards the result of a profile update request to EditProfileFragment. Success goes to
 * onUpdateSuccess; a failure code or an exception hides the progress indicator and shows the same
 * generic failure toast.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

class EditProfileBasicCallback implements RequestCallback<Void> {

    final EditProfileFragment fragment;

    EditProfileBasicCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void param) {
        fragment.onUpdateSuccess();
    }

    @Override
    public void onFailed(int code) {
        fragment.hideProgress();
        fragment.showToast("修改失败,请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        fragment.hideProgress();
        fragment.showToast("修改失败,请稍后再试～");
    }
}
