/*
 * Hands the TaskConfigEntity from TaskPresenter.loadTaskConfig to the view's showTaskConfig, or
 * the message from either error path to showError. Both are skipped while presenter.view is null.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.TaskConfigEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TaskConfigObserver extends BaseResultSubscriber<TaskConfigEntity> {
    final TaskPresenter presenter;

    TaskConfigObserver(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TaskConfigEntity data) {
        if (presenter.view != null) {
            presenter.view.showTaskConfig(data);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    /**
     * No loading indicator is used for this request; initView and onFinished leave the view
     * untouched.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onFinished() {

    }
}
