/*
 * Reacts to the result of an add-friend request made from the team chat screen. Every outcome
 * first hides the fragment's loading indicator. Only success goes further: it shows a toast and
 * opens a one-to-one chat with account.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.constant.VerifyType;

/**
 * 添加好友结果处理
 */
class AddFriendCallback implements RequestCallback<Void> {
    final TeamChatFragment fragment;
    final VerifyType verifyType;
    final String account;

    AddFriendCallback(TeamChatFragment fragment, VerifyType verifyType, String account) {
        this.fragment = fragment;
        this.verifyType = verifyType;
        this.account = account;
    }

    @Override
    public void onSuccess(Void param) {
        fragment.hideLoading();
        // A VERIFY_REQUEST only sends a request that still needs approval, so the toast says sent;
        // any other verify type reports the friend as added.
        if (verifyType == VerifyType.VERIFY_REQUEST) {
            fragment.showToast("已发送");
        } else {
            fragment.showToast("添加成功");
        }
        // mActivity must be an app.ui.base.BaseActivity, or this cast throws ClassCastException.
        P2PChatFragment.start((app.ui.base.BaseActivity) fragment.activity, account);
    }

    @Override
    public void onFailed(int code) {
        fragment.hideLoading();
    }

    @Override
    public void onException(Throwable exception) {
        fragment.hideLoading();
    }
}
