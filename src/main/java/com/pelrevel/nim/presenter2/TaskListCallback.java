/*
 * Shows one page of the user's tasks from TaskPresenter2.loadTasks, passing the requested page and
 * the server total to the view. The success, failure and error handlers hide loading before
 * showing data or an error code.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.MyTaskEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class TaskListCallback extends BaseListSubscriber<MyTaskEntity> {
    final TaskPresenter2 presenter;
    /**
     * The page is copied from the request, so the view knows which page these items fill.
     */
    final int page;

    TaskListCallback(TaskPresenter2 presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoadFinish();
        }
    }

    @Override
    public void onSuccessList(List<MyTaskEntity> data, int total) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMyTasks(data, page, total);
        }
    }

    @Override
    public void onFailure(String error, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Integer.parseInt needs a numeric code string; for "500" the view gets showError(500,
            // message). Local errors use 0 instead of a code.
            presenter.view.showError(Integer.parseInt(error), message);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError(0, message);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.showEmptyState();
            presenter.view.onLoadError();
        }
    }
}
