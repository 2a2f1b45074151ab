/*
 * Result callback for saving team info. Success toasts, hides loading, closes the edit screen,
 * then notifies that the team was updated. Failures hide loading and toast, and code 802 gets a
 * different message from the other codes.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class TeamInfoSaveCallback implements RequestCallback<Void> {
    final TeamInfoChangeEditFragment fragment;

    TeamInfoSaveCallback(final TeamInfoChangeEditFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(Void result) {
        fragment.showToast("更新群资料成功");
        fragment.hideLoading();
        // finish() runs before notifyTeamUpdated(), the same order the save listener uses when
        // nothing changed.
        fragment.finish();
        fragment.notifyTeamUpdated();
    }

    public void onException(Throwable thr) {
        fragment.hideLoading();
        fragment.showToast("修改失败,请稍后再试～");
    }

    public void onFailed(int code) {
        fragment.hideLoading();
        // Only 802 is singled out. Every other code shows the generic retry toast.
        if (code == 802) {
            fragment.showToast("修改失败,权限不足～");
        } else {
            fragment.showToast("修改失败,请稍后再试～");
        }
    }
}
