/*
 * Result callback for saving a chat background in a one-to-one chat. On success it clears the
 * loading state and moves to P2PChatFragment. On failure or exception it shows a failure toast,
 * and the user stays on the background screen.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class ChatBgSetCallback implements RequestCallback<Void> {
    final ChatBgFragment fragment;

    ChatBgSetCallback(final ChatBgFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(Void ent) {
        // Loading is hidden before navigating, so no loading state is left showing on the screen
        // being left.
        fragment.hideLoading();
        fragment.navigateTo(P2PChatFragment.class, false);
    }

    public void onException(Throwable thr) {
        fragment.showToast("更新失败，请稍后再试");
        fragment.hideLoading();
    }

    public void onFailed(int code) {
        fragment.showToast("更新失败，请稍后再试");
        fragment.hideLoading();
    }
}
