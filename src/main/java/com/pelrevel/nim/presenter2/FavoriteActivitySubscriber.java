/*
 * Handles FavoritePresenter.removeFavorite. On success it calls the FavoriteView's onLoadError,
 * and the other callbacks keep BaseToastResultSubscriber's behaviour, using the activity captured
 * when the request started.
 */
package com.pelrevel.nim.presenter2;

import android.app.Activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseToastResultSubscriber;
import com.pelrevel.nim.favourable.view.FavoriteView;

class FavoriteActivitySubscriber extends BaseToastResultSubscriber<EmptyData> {
    final FavoritePresenter presenter;

    FavoriteActivitySubscriber(FavoritePresenter presenter, Activity activity){
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        if(presenter.view != null) ((FavoriteView) presenter.view).onLoadError();
    }

}
