/*
 * Ends the alias-clearing request: every outcome hides the loading indicator and shows a toast,
 * and onException is handled like onFailed.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * Result of clearing the friend's alias: the profile is redrawn on success.
 */
class P2PClearAliasCallback implements RequestCallback<Void> {
    final P2PClearAliasAction action;

    P2PClearAliasCallback(P2PClearAliasAction action) {
        this.action = action;
    }

    @Override
    public void onSuccess(Void param) {
        action.fragment.hideLoading();
        action.fragment.showToast("备注已清除");
        // refreshUserInfo returns early once the views are unbound, so a late success does nothing
        // more.
        action.fragment.refreshUserInfo();
    }

    @Override
    public void onFailed(int code) {
        action.fragment.hideLoading();
        action.fragment.showToast("清除备注失败，请稍后再试");
    }

    @Override
    public void onException(Throwable exception) {
        action.fragment.hideLoading();
        action.fragment.showToast("清除备注失败，请稍后再试");
    }
}
