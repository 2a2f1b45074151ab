/*
 * Passes the current user's info from GameRatePresenter.loadUserInfo to UserGameView.showUserInfo.
 * Every other hook is empty, so a failed or erroring request leaves the view as it was and shows
 * nothing.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.view.game.UserGameView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class UserInfoObserver2 extends BaseResultSubscriber<UserInfo> {
    final GameRatePresenter presenter;

    UserInfoObserver2(GameRatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfo info) {
        // Checked at delivery time, so no view call is made when the view is null.
        if (presenter.view != null) {
            ((UserGameView) presenter.view).showUserInfo(info);
        }
    }



    @Override
    public void onFailure(String resultCode, String errorMessage) {

    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }
}
