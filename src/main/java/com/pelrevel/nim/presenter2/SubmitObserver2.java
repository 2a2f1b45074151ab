/*
 * On a successful createOfflineAccountIn from SettingPresenter.submitRecharge it calls
 * finishRefresh on the view. Errors and toasts come from BaseToastResultSubscriber with the given
 * activity.
 */
package com.pelrevel.nim.presenter2;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class SubmitObserver2 extends BaseToastResultSubscriber<EmptyData> {
    final SettingPresenter presenter;

    SubmitObserver2(SettingPresenter presenter, Activity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData paramEmptyData) {
        if (presenter.view != null) {
            presenter.view.finishRefresh();
        }
    }
}
