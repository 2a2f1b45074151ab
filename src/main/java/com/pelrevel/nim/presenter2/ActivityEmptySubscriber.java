/*
 * Receives the result of BindPresenter.updateNames and, on success, tells the ActionView the
 * action is done. Every other callback keeps BaseToastResultSubscriber's behaviour, which gets the
 * top activity captured when the request started.
 */
package com.pelrevel.nim.presenter2;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;
import com.pelrevel.nim.favourable.view.ActionView;

class ActivityEmptySubscriber extends BaseToastResultSubscriber<EmptyData> {
    final BindPresenter presenter;

    ActivityEmptySubscriber(BindPresenter presenter, Activity activity){
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        if(presenter.view != null) ((ActionView) presenter.view).onActionDone();
    }

}
