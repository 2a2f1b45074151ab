/*
 * Reports the result of a team quit request to the profile fragment. Every outcome hides the
 * loading indicator and shows a toast, but only success closes the page; on failure or exception
 * the user stays on it.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

class QuitTeamCallback implements RequestCallback<Void> {

    final TeamProfileDetailFragment fragment;

    QuitTeamCallback(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void param) {
        fragment.hideLoading();
        fragment.showToast("退出成功");
        fragment.closePage();
    }

    @Override
    public void onFailed(int code) {
        fragment.hideLoading();
        fragment.showToast("退出失败,请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        fragment.hideLoading();
        fragment.showToast("退出失败,请稍后再试～");
    }

}
