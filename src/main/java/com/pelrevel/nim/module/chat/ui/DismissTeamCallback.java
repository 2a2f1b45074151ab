/*
 * Reports the result of dismissing a team from TeamProfileDetailFragment. Every outcome hides the
 * loading indicator. Success shows a toast and calls onTeamDismissed, and both failure paths show
 * the same retry-later toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * 解散群聊 结果处理
 */
class DismissTeamCallback implements RequestCallback<Void> {
    final TeamProfileDetailFragment fragment;

    DismissTeamCallback(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void param) {
        fragment.hideLoading();
        fragment.showToast("解散成功");
        fragment.onTeamDismissed();
    }

    @Override
    public void onFailed(int code) {
        fragment.hideLoading();
        fragment.showToast("解散失败,请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        fragment.hideLoading();
        fragment.showToast("解散失败,请稍后再试～");
    }
}
