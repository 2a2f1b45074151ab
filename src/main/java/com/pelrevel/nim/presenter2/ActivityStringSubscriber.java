package com.pelrevel.nim.presenter2;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;
import com.pelrevel.nim.favourable.view.MessageView;

/**
 * Holds the avatar address from updateAvatar and passes it to showMessage on success. Other outcomes
 * are left to the base class.
 */
class ActivityStringSubscriber extends BaseToastResultSubscriber<EmptyData> {
    final UnbindPresenter presenter;
    final String value;

    ActivityStringSubscriber(UnbindPresenter presenter, Activity activity, String value){
        super(activity);
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        if(presenter.view != null) ((MessageView) presenter.view).showMessage(value);
    }

}
