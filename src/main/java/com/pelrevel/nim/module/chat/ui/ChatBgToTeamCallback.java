/*
 * Result callback for saving a chat background in a team chat. It matches the one-to-one callback
 * except that success moves to TeamChatFragment. Both failure paths show a failure toast and only
 * hide the loading state.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class ChatBgToTeamCallback implements RequestCallback<Void> {
    final ChatBgFragment fragment;

    ChatBgToTeamCallback(final ChatBgFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(Void ent) {
        // Loading is hidden first, then the callback navigates without the extra flag that
        // navigateTo takes as false here.
        fragment.hideLoading();
        fragment.navigateTo(TeamChatFragment.class, false);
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
