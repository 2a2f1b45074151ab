/*
 * Handles the outcome of saving one profile field. On success it hides the keyboard and calls
 * onEnterAnimationDone; on a failure or an exception it hides the keyboard and shows the same
 * retry toast, ignoring the failure code.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

class EditProfileSaveCallback implements RequestCallback<Void> {

    final EditProfileFragment fragment;

    EditProfileSaveCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void param) {

        fragment.hideSoftInput();
        fragment.onEnterAnimationDone();
    }

    @Override
    public void onException(Throwable throwable) {

        fragment.hideSoftInput();
        fragment.showToast("修改失败，请稍后再试");
    }

    @Override
    public void onFailed(int code) {

        fragment.hideSoftInput();
        fragment.showToast("修改失败，请稍后再试");
    }
}
