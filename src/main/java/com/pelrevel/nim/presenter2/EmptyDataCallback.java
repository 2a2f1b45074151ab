/*
 * Completes a ReportPresenter submission. The toast-capable base class receives the activity that
 * was on top when the request was made, and a successful empty response only hides the progress
 * indicator.
 */
package com.pelrevel.nim.presenter2;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class EmptyDataCallback extends BaseToastResultSubscriber<EmptyData> {
    final ReportPresenter presenter;

    EmptyDataCallback(ReportPresenter presenter, Activity topActivity) {
        super(topActivity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
        }
    }
}
