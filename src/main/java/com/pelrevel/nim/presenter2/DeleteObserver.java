/*
 * Handles the result of ReportPresenter2.reportNotice: on success it shows the reported string as
 * a tip on the presenter's view. Every other outcome is left to BaseToastResultSubscriber, which
 * receives the activity.
 */
package com.pelrevel.nim.presenter2;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class DeleteObserver extends BaseToastResultSubscriber<EmptyData> {
    final ReportPresenter2 presenter;
    final String name;

    DeleteObserver(ReportPresenter2 presenter, Activity activity, String paramString) {
        super(activity);
        this.presenter = presenter;
        name = paramString;
    }

    @Override
    public void onSuccess(EmptyData paramEmptyData) {
        if (presenter.view != null) {
            presenter.view.showTip(name);
        }
    }
}
