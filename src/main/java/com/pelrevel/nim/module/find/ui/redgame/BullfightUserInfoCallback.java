/*
 * Subscriber for a user-info request. On success it passes the UserInfo to the fragment's
 * showHBDialog. The failure, error-message, finish and initView hooks are empty, so a failed
 * request shows nothing to the user.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class BullfightUserInfoCallback extends BaseResultSubscriber<UserInfo> {
    final BullfightRedPackFragment fragment;

    BullfightUserInfoCallback(BullfightRedPackFragment bullfightRedPackFragment) {
        this.fragment = bullfightRedPackFragment;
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
