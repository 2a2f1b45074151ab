package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Subscriber for a user-info request. On success it passes the UserInfo to
 * GameRedChatFragment.showHBDialog. The failure, error-message, finish and initView hooks are
 * empty, so a failed request gives no feedback.
 */
class RedGameUserInfoCallback extends BaseResultSubscriber<UserInfo> {

    final GameRedChatFragment fragment;

    RedGameUserInfoCallback(GameRedChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        fragment.showHBDialog(userInfo);
    }

    @Override
    public void onFailure(String msg, String code) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }
}
