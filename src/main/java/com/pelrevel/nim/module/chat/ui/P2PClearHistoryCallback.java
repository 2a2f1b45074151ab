package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * No loading state is touched. A failure shows its code, and an exception shows a failure toast.
 */
class P2PClearHistoryCallback implements RequestCallback<Void> {
    final P2PProfileDetailFragment fragment;

    P2PClearHistoryCallback(final P2PProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(Void ent) {
        fragment.showToast("清除聊天记录成功");
    }

    public void onFailed(int code) {
        fragment.showToast("清除聊天记录失败" + code);
    }

    public void onException(Throwable thr) {
        fragment.showToast("清除聊天记录失败");
    }
}
