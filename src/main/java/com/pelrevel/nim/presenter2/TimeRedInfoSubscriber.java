/*
 * Delivers the timed red packet info loaded by RedReceivePresenter.loadTimeRed to that presenter's
 * view, and calls onLoadError on either failure path.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TimeRedInfoSubscriber extends BaseResultSubscriber<TimeRedInfo> {
    final RedReceivePresenter presenter;

    TimeRedInfoSubscriber(RedReceivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // initView calls onLoadFinish on the view rather than showing a loading state, and
        // onFinished below does nothing.
        if (presenter.view != null) {
            presenter.view.onLoadFinish();
        }
    }

    @Override
    public void onSuccess(TimeRedInfo timeRedInfo) {
        if (presenter.view != null) {
            presenter.view.showTimeRed(timeRedInfo);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Server failures and error messages look the same to the view, because neither the code
        // nor the message is passed on.
        if (presenter.view != null) {
            presenter.view.onLoadError();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onLoadError();
        }
    }

    @Override
    public void onFinished() {

    }
}
