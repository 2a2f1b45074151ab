/*
 * Shows the bullfight red list on RedPakageGamePresenter's view. It wraps the result in
 * showLoading and hideLoading, from initView and onFinished, and starts the red rain from
 * onComplete. Failure and error both end only in onRefreshComplete.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.BullfightRedEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class BullfightRedListCallback extends BaseListSubscriber<BullfightRedEntity> {

    final RedPakageGamePresenter presenter;

    BullfightRedListCallback(RedPakageGamePresenter refer) {
        presenter=refer;
    }

    @Override
    public void onSuccessList(List<BullfightRedEntity> list, int total) {
        if (presenter.view != null) presenter.view.showBullfightRedList(list, total);
    }

    @Override
    public void initView() {
        if (presenter.view != null) presenter.view.showLoading();
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) presenter.view.hideLoading();
    }

    /**
     * This callback overrides onComplete as well as onFinished. Starting the red rain is tied to
     * onComplete, while onFinished only hides loading.
     */
    @Override
    public void onComplete() {
        if (presenter.view != null) presenter.view.onRedRainStart();
    }

    @Override
    public void onFailure(String code, String message) {
        // Neither failure path hides loading or shows a message; it only ends the refresh state.
        if (presenter.view != null) presenter.view.onRefreshComplete();
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) presenter.view.onRefreshComplete();
    }
}
