/*
 * Reports the result of sending a game red packet to SendRedPackPresenter's view. Loading is shown
 * in initView and hidden on every outcome. Success shows the send result, failure passes code and
 * message to showSendError, and error shows its text.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedGameSendRedPackageEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class SendRedPackCallback extends BaseResultSubscriber<RedGameSendRedPackageEntity> {

    final SendRedPackPresenter presenter;

    SendRedPackCallback(SendRedPackPresenter refer) {
        presenter=refer;
    }

    @Override
    public void initView() {
        if (presenter.view != null) presenter.view.showLoading();
    }

    @Override
    public void onSuccess(RedGameSendRedPackageEntity result) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showSendResult(result);
        }

    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // The code is passed as the raw string, so the view decides how to read it.
            presenter.view.showSendError(code, message);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMessage(msg);
        }
    }

    @Override
    public void onFinished() {
        // hideLoading was already called in the success, failure and error paths; this call runs
        // again when the base subscriber reports that the request finished.
        if (presenter.view != null) presenter.view.hideLoading();
    }
}
