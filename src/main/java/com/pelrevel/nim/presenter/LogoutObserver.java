/*
 * Handles the logout response for LogoutPresenter. The activity given at construction is passed on
 * to BaseToastResultSubscriber.
 */
package com.pelrevel.nim.presenter;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

/**
 * Overrides only onSuccess, which calls showProgress when presenter.view is set.
 */
class LogoutObserver extends BaseToastResultSubscriber<EmptyData> {

    final LogoutPresenter presenter;

    /**
     * Keeping the presenter, not its view, lets onSuccess reach whatever view is attached when the
     * response arrives.
     */
    LogoutObserver(LogoutPresenter presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData data) {
        if (presenter.view != null) {
            presenter.view.showProgress();
        }
    }
}
