package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * feeds the introduction edit result back to the fragment; onFailed and onException hide the loading view
 * and show a toast
 */
class EditIntroduceCallback implements RequestCallback<Void> {
    final EditIntroduceFragment fragment;

    EditIntroduceCallback(EditIntroduceFragment editIntroduceFragment) {
        this.fragment = editIntroduceFragment;
    }

    public void onSuccess(Void result) {
        this.fragment.onModifySuccess();
    }

    public void onFailed(int i) {
        this.fragment.hideLoading();
        // 802: the user lacks the permission for this change
        if (i == 802) {
            this.fragment.showToast("修改失败,权限不足～");
            return;
        }

        this.fragment.showToast("修改失败,请稍后再试～");
    }

    public void onException(Throwable th) {
        this.fragment.hideLoading();
        this.fragment.showToast("修改失败,请稍后再试～");
    }
}
