/*
 * Result callback for a team info edit request. Success does nothing here. Failure and exception
 * hide loading and show a failure toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class TeamInfoEditCallback implements RequestCallback<Void> {
    final TeamInfoChangeEditFragment fragment;

    TeamInfoEditCallback(final TeamInfoChangeEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Finishing and notifying are left to other code on success.
     */
    public void onSuccess(Void result) {
    }

    public void onException(Throwable thr) {
        fragment.hideLoading();
        fragment.showToast("修改失败,请稍后再试～");
    }

    public void onFailed(int code) {
        fragment.hideLoading();
        // Code 802 gets its own toast text. Every other failure code shares the generic retry
        // message.
        if (code == 802) {
            fragment.showToast("修改失败,权限不足～");
        } else {
            fragment.showToast("修改失败,请稍后再试～");
        }
    }
}
