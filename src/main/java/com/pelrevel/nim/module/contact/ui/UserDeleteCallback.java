/*
 * Handles the result of a delete request from UserProfileFragment: success only hides the
 * keyboard, while a failure code or an exception also shows the same retry toast.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

class UserDeleteCallback implements RequestCallback<Void> {

    final UserProfileFragment fragment;

    UserDeleteCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void param) {
        fragment.hideSoftInput();
    }

    @Override
    public void onFailed(int code) {
        fragment.hideSoftInput();
        fragment.showToast("删除失败，请稍后再试");
    }

    @Override
    public void onException(Throwable exception) {
        fragment.hideSoftInput();
        fragment.showToast("删除失败，请稍后再试");

    }
}
