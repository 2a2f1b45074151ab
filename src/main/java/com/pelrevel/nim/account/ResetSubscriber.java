/*
 * On a successful password reset it calls refresh on the RefreshView; messages and failures are
 * left to BaseToastResultSubscriber, which receives the activity passed to the constructor.
 */
package com.pelrevel.nim.account;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class ResetSubscriber extends BaseToastResultSubscriber<EmptyData> {
    final ResetPresenter presenter;

    ResetSubscriber(ResetPresenter presenter, Activity context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData result) {
        if (presenter.view != null) {
            presenter.view.refresh();
        }
    }
}
