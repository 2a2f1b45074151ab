/*
 * Handles the timed red detail reply for RedPacketPresenter.loadRedDetail. initView shows the
 * loading indicator, a success shows the task detail, and failures hide the indicator and show an
 * error.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.TaksDetailEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TaskDetailSubscriber extends BaseResultSubscriber<TaksDetailEntity> {
    final RedPacketPresenter presenter;

    TaskDetailSubscriber(RedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccess(TaksDetailEntity taksDetailEntity) {
        // A success leaves the loading indicator up here; it is hidden in onFinished.
        if (presenter.view != null) {
            presenter.view.showTaskDetail(taksDetailEntity);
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
            // On this path the incoming message is replaced by fixed text asking the user to
            // submit again, while onFailure above shows the server's message.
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
