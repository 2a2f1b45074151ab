/*
 * Result callback for deleting a friend from the profile screen. Success hides loading, shows a
 * success toast and closes the profile. Failure and exception hide loading and show the same retry
 * toast, so the profile stays open.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class P2PDeleteFriendCallback implements RequestCallback<Void> {
    final P2PProfileDetailFragment fragment;

    P2PDeleteFriendCallback(final P2PProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(Void ent) {
        fragment.hideLoading();
        fragment.showToast("删除成功");
        // The profile closes only after a successful delete.
        fragment.finish();
    }

    public void onFailed(int code) {
        fragment.hideLoading();
        fragment.showToast("删除失败，请稍后再试");
    }

    public void onException(Throwable thr) {
        fragment.hideLoading();
        fragment.showToast("删除失败，请稍后再试");
    }
}
