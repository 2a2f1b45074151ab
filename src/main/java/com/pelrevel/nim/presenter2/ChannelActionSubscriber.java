/*
 * Drives the ActivityView through ChannelPresenter.loadChannel. initView shows loading, success
 * shows the empty-activity state, and failure or error shows the message as a tip. Loading is
 * hidden on both error paths and in onFinished, but onSuccess itself leaves it shown.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.favourable.view.ActivityView;

class ChannelActionSubscriber extends BaseResultSubscriber<EmptyData> {
    final ChannelPresenter presenter;

    ChannelActionSubscriber(ChannelPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if(presenter.view != null) ((ActivityView) presenter.view).showLoading();
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        if(presenter.view != null) ((ActivityView) presenter.view).showActivityEmpty();
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        // The tip is shown before loading is hidden, and each of the two calls checks the view
        // separately.
        if(presenter.view != null) ((ActivityView) presenter.view).showActivityTip(errMsg);
        if(presenter.view != null) ((ActivityView) presenter.view).hideLoading();
    }

    @Override
    public void onErrorMessage(String errMsg) {
        if(presenter.view != null) ((ActivityView) presenter.view).showActivityTip(errMsg);
        if(presenter.view != null) ((ActivityView) presenter.view).hideLoading();
    }

    @Override
    public void onFinished() {
        if(presenter.view != null) ((ActivityView) presenter.view).hideLoading();
    }
}
