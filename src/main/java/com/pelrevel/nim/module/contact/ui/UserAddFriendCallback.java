/*
 * Turns the outcome of the add-friend call made in UserProfileFragment.onViewClicked into a toast
 * on that fragment.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * Result of a friend request sent from a user's card.
 */
class UserAddFriendCallback implements RequestCallback<Void> {
    final UserProfileFragment fragment;

    UserAddFriendCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void param) {
        fragment.showToast("好友申请已发送");
    }

    /**
     * A failure code and a thrown exception give the same toast; the code itself is not shown.
     */
    @Override
    public void onFailed(int code) {
        fragment.showToast("发送失败，请稍后再试");
    }

    @Override
    public void onException(Throwable exception) {
        fragment.showToast("发送失败，请稍后再试");
    }
}
