/*
 * Reports the outcome of a submit call that returns EmptyData to RedPacketPresenter's view.
 * Loading wraps the call, success switches to a detail loading state, and an error shows a
 * message. Each step is skipped while presenter.view is null.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class SubmitObserver extends BaseResultSubscriber<EmptyData> {
    final RedPacketPresenter presenter;

    SubmitObserver(RedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccess(EmptyData data) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // The submit loading is hidden before showDetailLoading runs; the EmptyData result
            // itself is not used.
            presenter.view.showDetailLoading();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // The server message is ignored here and a fixed prompt to resubmit is shown instead,
            // whereas onFailure shows msg.
            presenter.view.showError("提交失败，请重新提交");
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
