/*
 * Hands the update-check result to the MainView's showUpdate; the four other overrides are empty,
 * so a failed or erroring check, and the start and end of the request, produce no visible change.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class CheckUpdateSubscriber extends BaseResultSubscriber<CheckUpdateInfo2> {
    final LoginPresenter presenter;

    CheckUpdateSubscriber(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckUpdateInfo2 result) {
        if (presenter.view != null) {
            presenter.view.showUpdate(result);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onFailure(String code, String message) {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void initView() {

    }
}
