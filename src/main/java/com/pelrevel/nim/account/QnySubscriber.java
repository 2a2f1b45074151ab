/*
 * Delivers QNYInfo to the QnyView's showQnyInfo on success. initView and onFinished are empty,
 * since ProfilePresenter.loadQnyInfo shows the loading indicator itself; onFailure shows the
 * message and hides the indicator, and onErrorMessage only hides it.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class QnySubscriber extends BaseResultSubscriber<QNYInfo> {
    final ProfilePresenter presenter;

    QnySubscriber(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QNYInfo result) {
        if (presenter.view != null) {
            presenter.view.showQnyInfo(result);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.showMessage(message);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
