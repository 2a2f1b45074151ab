/*
 * Hands the red packet game list from GameRedPackagePresenter2.loadRedPackageGames to a
 * RedGameRoomView. initView calls onRedRainClose, success passes the list and total to
 * showRedPackGameList, and both failure and error call onBullfightStart.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.view.game.RedGameRoomView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameRedPackageListObserver extends BaseListSubscriber<RedPakageGameEntity> {
    final GameRedPackagePresenter2 presenter;

    GameRedPackageListObserver(GameRedPackagePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<RedPakageGameEntity> entityList, int total) {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).showRedPackGameList(entityList, total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).onRedRainClose();
        }
    }

    @Override
    public void onFailure(String resultCode, String resultMsg) {
        // onBullfightStart receives neither resultCode nor resultMsg, so failure and error are
        // handled the same way; onFinished does nothing.
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).onBullfightStart();
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).onBullfightStart();
        }
    }

    @Override
    public void onFinished() {
    }
}
