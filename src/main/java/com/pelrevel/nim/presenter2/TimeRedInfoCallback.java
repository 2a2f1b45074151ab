/*
 * Shows the time-red info from MainPresenter.loadTimeRed. On either a server failure or a local
 * error it switches the main view to its empty display.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TimeRedInfoCallback extends BaseResultSubscriber<TimeRedInfo> {
    final MainPresenter presenter;

    TimeRedInfoCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(TimeRedInfo timeRedInfo) {
        if (presenter.view != null) {
            presenter.view.showTimeRed(timeRedInfo);
        }
    }

    @Override
    public void onFailure(String error, String message) {
        // Failure and error are handled the same way and neither message is shown. The view is
        // null-checked here just as in onSuccess.
        if (presenter.view != null) {
            presenter.view.showMainEmpty();
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null) {
            presenter.view.showMainEmpty();
        }
    }

    @Override
    public void onFinished() {

    }
}
