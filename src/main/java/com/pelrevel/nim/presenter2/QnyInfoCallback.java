/*
 * Receives the QNY info requested by WalletPresenter.loadQny, which shows loading before
 * subscribing. Success displays the info, a server failure shows its message and hides loading,
 * and a local error only hides loading.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class QnyInfoCallback extends BaseResultSubscriber<QNYInfo> {
    final WalletPresenter presenter;

    QnyInfoCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(QNYInfo qnyInfo) {
        if (presenter.view != null) {
            presenter.view.showQnyInfo(qnyInfo);
        }
    }

    @Override
    public void onFailure(String error, String message) {
        // The error code is ignored; only the message reaches the view.
        if (presenter.view != null) {
            presenter.view.showErrorMessage(message);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFinished() {

    }
}
