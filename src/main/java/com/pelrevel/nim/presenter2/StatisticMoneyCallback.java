/*
 * Feeds the task statistic totals loaded by TaskPresenter2.loadStatistics to a MyTaskView. The
 * success, failure and error handlers hide loading before showing either the statistics or an
 * error with a numeric code.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.UserStatisticMoneyEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class StatisticMoneyCallback extends BaseResultSubscriber<UserStatisticMoneyEntity> {
    final TaskPresenter2 presenter;

    StatisticMoneyCallback(TaskPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoadFinish();
        }
    }

    @Override
    public void onSuccess(UserStatisticMoneyEntity userStatisticMoneyEntity) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showStatistics(userStatisticMoneyEntity);
        }
    }

    @Override
    public void onFailure(String error, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // error must be a decimal integer string. For example "401" becomes showError(401,
            // message), while a non-numeric code makes Integer.parseInt throw
            // NumberFormatException.
            presenter.view.showError(Integer.parseInt(error), message);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // A local error has no server code, so 0 is passed as the code.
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
