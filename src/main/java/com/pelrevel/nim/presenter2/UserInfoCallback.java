/*
 * Delivers the common user info loaded by UserInfoPresenter.loadUserInfo to that presenter's view.
 * Failure, error and finish are ignored, so the view gets no call when the request fails.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class UserInfoCallback extends BaseResultSubscriber<UserInfo> {
    final UserInfoPresenter presenter;

    UserInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        if (presenter.view != null) {
            presenter.view.showUserInfo(userInfo);
        }
    }

    @Override
    public void onFailure(String error, String message) {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onFinished() {

    }
}
