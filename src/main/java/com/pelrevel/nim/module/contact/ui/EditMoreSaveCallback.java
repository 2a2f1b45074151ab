/*
 * Reports the result of saving the extended profile: success goes to the fragment's onSaveSuccess,
 * while a failure or an exception hides the keyboard and shows a toast.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

class EditMoreSaveCallback implements RequestCallback<Void> {
    final EditMoreProfileFragment fragment;

    EditMoreSaveCallback(EditMoreProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void aVoid) {
        fragment.onSaveSuccess();
    }

    @Override
    public void onFailed(int i) {
        fragment.hideSoftInput();
        // 802: no permission
        if (i == 802) {
            fragment.showToast("修改失败,权限不足～");
        } else {
            fragment.showToast("修改失败,请稍后再试～");
        }

    }

    @Override
    public void onException(Throwable throwable) {
        fragment.hideSoftInput();
        fragment.showToast("修改失败,请稍后再试～");
    }
}
