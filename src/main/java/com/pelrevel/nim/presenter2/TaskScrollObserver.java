/*
 * Passes the TaskCenterScrollEntity list from TaskPresenter.loadTaskScroll to the view's
 * showTaskScrolls. Its callbacks mirror TaskListObserver's: loading plus a load-state call in
 * initView and onFinished, a notice error for message-only errors and a submit error for coded
 * failures. All of these are skipped while presenter.view is null.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.TaskCenterScrollEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class TaskScrollObserver extends BaseListSubscriber<TaskCenterScrollEntity> {
    final TaskPresenter presenter;

    TaskScrollObserver(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * resultCount is unused, and the whole list goes to the view in one call with no page number.
     */
    @Override
    public void onSuccessList(List<TaskCenterScrollEntity> data, int resultCount) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showTaskScrolls(data);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showNoticeError(msg);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showSubmitError(msg);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
            presenter.view.onLoadFinish();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoadError();
        }
    }
}
