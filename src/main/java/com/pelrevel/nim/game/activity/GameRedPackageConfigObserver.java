/*
 * Receives the red packet game config requested by GameRedPackagePresenter2.loadRedPackageConfig
 * and passes it to RedGameRoomView.showRedPackConfig. Failure and error both call onBullfightEnd
 * instead of showing a message, so the code and message are dropped; the start and finish hooks do
 * nothing.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.view.game.RedGameRoomView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class GameRedPackageConfigObserver extends BaseResultSubscriber<GameRedPackageConfigEntity> {
    final GameRedPackagePresenter2 presenter;

    GameRedPackageConfigObserver(GameRedPackagePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GameRedPackageConfigEntity entity) {
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).showRedPackConfig(entity);
        }
    }


    @Override
    public void onFailure(String resultCode, String errorMessage) {
        // Same call as onErrorMessage, so the view cannot tell a server failure from a request
        // error here.
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).onBullfightEnd();
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).onBullfightEnd();
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }
}
