/*
 * Maps the insertFeedBackLogin result onto the QnyView's loading and error display: initView shows
 * loading, onFinished hides it, and both failure hooks hide it before passing the error text to
 * showError.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class ProfileSubscriber2 extends BaseResultSubscriber<EmptyData> {
    final ProfilePresenter presenter;

    ProfileSubscriber2(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(EmptyData result) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError(message);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError(msg);
        }
    }
}
