package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.TaskCenterScrollEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Same error, start and finish handling as TaskListObserver, but it carries no page number.
 */
class TaskScrollObserver extends BaseListSubscriber<TaskCenterScrollEntity> {
    final TaskPresenter presenter;

    TaskScrollObserver(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<TaskCenterScrollEntity> data, int resultCount) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showTaskScrolls(data);
        }
    }

    /**
     * Error messages go to showNoticeError; failures go to showSubmitError.
     */
    @Override
    public void onErrorMessage(String msg) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showNoticeError(msg);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showSubmitError(msg);
        }
    }

    /**
     * onLoadFinish is called at start, together with showLoading.
     */
    @Override
    public void initView() {
        if (presenter.b != null) {
            presenter.b.showLoading();
            presenter.b.onLoadFinish();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.onLoadError();
        }
    }
}
