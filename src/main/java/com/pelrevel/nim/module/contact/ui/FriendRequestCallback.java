/*
 * Reports the result of sending a friend request, keeping the VerifyType it was sent with so that
 * the success toast can differ by type.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.constant.VerifyType;

class FriendRequestCallback implements RequestCallback<Void> {

    final EditProfileFragment fragment;
    final VerifyType verifyType;
    FriendRequestCallback(EditProfileFragment fragment, VerifyType verifyType) {
        this.fragment = fragment;
        this.verifyType = verifyType;
    }

    @Override
    public void onSuccess(Void param) {
        fragment.hideSoftInput();
        // VERIFY_REQUEST gets the "sent" toast, and any other type, such as DIRECT_ADD, gets the
        // "added" toast; both then call onEnterAnimationDone.
        if (verifyType == VerifyType.VERIFY_REQUEST) {
            fragment.showToast("已发送");
        } else {
            fragment.showToast("添加成功");
        }
        fragment.onEnterAnimationDone();
    }

    @Override
    public void onException(Throwable throwable) {
        fragment.hideSoftInput();
        fragment.showToast("发送失败，请稍后再试");
    }

    @Override
    public void onFailed(int error) {

        fragment.hideSoftInput();
        // The numeric error code is appended straight after the message text, with no separator.
        fragment.showToast("发送失败，请稍后再试" + error);
    }

}
