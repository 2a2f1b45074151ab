/*
 * Reports the result of a clear-history request on TeamProfileDetailFragment as a toast: success
 * shows a fixed message, and failure appends the numeric error code to its text.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class ClearHistoryCallback implements RequestCallback<Void> {
    final TeamProfileDetailFragment fragment;

    ClearHistoryCallback(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void onSuccess(Void param) {
        this.fragment.showToast("清除聊天记录成功");
    }

    @Override
    public void onFailed(int i) {
        this.fragment.showToast("清除聊天记录失败" + i);
    }

    @Override
    public void onException(Throwable exception) {
    }
}
