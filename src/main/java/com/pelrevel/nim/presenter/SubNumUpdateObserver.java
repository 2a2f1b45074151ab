/*
 * Handles the forced sub-number update response and, on success, passes the value given at
 * construction to the view's showCount.
 */
package com.pelrevel.nim.presenter;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;

class SubNumUpdateObserver extends BaseToastResultSubscriber<EmptyData> {

    final SubNumPresenter presenter;
    /**
     * Holds the int that SubNumPresenter.updateSubNum received as update, unchanged from
     * construction.
     */
    final int position;

    SubNumUpdateObserver(SubNumPresenter presenter, Activity activity, int position) {
        super(activity);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(EmptyData data) {
        if (presenter.view != null) {
            presenter.view.showCount(position);
        }
    }
}
