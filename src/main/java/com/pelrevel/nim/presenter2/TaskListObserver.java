/*
 * Receives one page of TaskCenterEntity items from TaskPresenter.loadTasks and passes them to the
 * view with the page number and result count. Each callback touches the view only when
 * presenter.view is non-null. initView starts loading and onFinished hides it, and each also calls
 * one of the view's load-state methods.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.TaskCenterEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class TaskListObserver extends BaseListSubscriber<TaskCenterEntity> {
    final TaskPresenter presenter;
    /**
     * The page from loadTasks, passed back to the view together with the data.
     */
    final int page;

    TaskListObserver(TaskPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccessList(List<TaskCenterEntity> data, int resultCount) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showTaskCenters(data, page, resultCount);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showNoticeError(msg);
        }
    }

    /**
     * Coded failures go to showSubmitError and message-only errors go to showNoticeError, so the
     * two error paths reach different view methods. The code itself is dropped.
     */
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
