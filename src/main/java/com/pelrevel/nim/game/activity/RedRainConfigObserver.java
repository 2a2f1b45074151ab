/*
 * Receives the red rain config from GameRedPackagePresenter2.loadRedPackageStatus and passes it to
 * RedGameRoomView.showRedRainConfig. Failure and error both send their message to showToast, and
 * the result code is not used; the start and finish hooks are empty.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import com.pelrevel.nim.view.game.RedGameRoomView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedRainConfigObserver extends BaseResultSubscriber<RedRainConfigEntity> {
    final GameRedPackagePresenter2 presenter;

    RedRainConfigObserver(GameRedPackagePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RedRainConfigEntity entity) {
        // Every view call in this class is skipped while the presenter's view is null.
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).showRedRainConfig(entity);
        }
    }


    @Override
    public void onFailure(String resultCode, String errorMessage) {
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).showToast(errorMessage);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).showToast(errorMessage);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }
}
