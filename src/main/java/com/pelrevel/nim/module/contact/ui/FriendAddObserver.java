/*
 * Subscriber for a server call whose result picks how a friend request is sent: success sends it
 * as DIRECT_ADD, while a failure falls back to VERIFY_REQUEST.
 */
package com.pelrevel.nim.module.contact.ui;

import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class FriendAddObserver extends BaseResultSubscriber<EmptyData> {

    final EditProfileFragment fragment;

    FriendAddObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {

        // initView shows the loading indicator, and onFinished here does nothing.
        fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData result) {

        fragment.sendFriendRequest(fragment, VerifyType.DIRECT_ADD);
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        fragment.sendFriendRequest(fragment, VerifyType.VERIFY_REQUEST);
    }

    /**
     * The error-message path ends with a toast and sends no friend request at all.
     */
    @Override
    public void onErrorMessage(String message) {
        fragment.hideSoftInput();
        fragment.showToast(message);
    }

    @Override
    public void onFinished() {

    }
}
