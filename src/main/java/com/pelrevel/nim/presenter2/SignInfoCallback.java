/*
 * Shows the sign-in info loaded by MainPresenter.loadSignInfo. A server failure shows its message
 * through the view, while a local error and finish do nothing.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.SignInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class SignInfoCallback extends BaseResultSubscriber<SignInfo> {
    final MainPresenter presenter;

    SignInfoCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onSuccess(SignInfo signInfo) {
        if (presenter.view != null) {
            presenter.view.showSignInfo(signInfo);
        }
    }

    @Override
    public void onFailure(String error, String message) {
        // Only the message is shown; the error code is discarded.
        if (presenter.view != null) {
            presenter.view.showErrorMessage(message);
        }
    }

    @Override
    public void onFinished() {

    }
}
