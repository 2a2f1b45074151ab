/*
 * Shows fetched user info on the view of the MainPresenter it holds.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class UserInfoSubscriber extends BaseResultSubscriber<UserInfo> {
    final MainPresenter presenter;

    UserInfoSubscriber(MainPresenter presenter) {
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

    /**
     * Both failure callbacks and onFinished are empty, so a failed load leaves the view unchanged
     * and gives it no notice.
     */
    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFinished() {

    }
}
