/*
 * Receives the user info requested by WalletPresenter.loadUserInfo and hands it to that
 * presenter's view. The failure, error and finish callbacks are empty.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class AccountInfoCallback extends BaseResultSubscriber<UserInfo> {
    final WalletPresenter presenter;

    AccountInfoCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        // The view is read from the presenter each time this runs and may be null; in that case
        // the result is dropped without error.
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
