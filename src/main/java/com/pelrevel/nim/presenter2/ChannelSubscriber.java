/*
 * Renders the result of ChannelPresenter.loadChannelDetail. initView signals onLoadFinish and then
 * shows loading. Success hides loading before showing the entity, and failure or error shows the
 * message as a tip and then hides loading.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.ActivityNumAndChannelEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.favourable.view.ActivityView;

class ChannelSubscriber extends BaseResultSubscriber<ActivityNumAndChannelEntity> {
    final ChannelPresenter presenter;

    ChannelSubscriber(ChannelPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // A single null check covers both calls, made in this order: onLoadFinish, then
        // showLoading.
        if(presenter.view != null) {
            ((ActivityView) presenter.view).onLoadFinish();
            ((ActivityView) presenter.view).showLoading();
        }

    }

    @Override
    public void onSuccess(ActivityNumAndChannelEntity channelEntity) {
        if(presenter.view != null) ((ActivityView) presenter.view).hideLoading();
        if(presenter.view != null) ((ActivityView) presenter.view).showActivityInfo(channelEntity);
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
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
        // Calls onLoadError without checking the outcome, then hides loading, so any path on which
        // the base class invokes onFinished reaches onLoadError.
        if(presenter.view != null) ((ActivityView) presenter.view).onLoadError();
        if(presenter.view != null) ((ActivityView) presenter.view).hideLoading();
    }
}
