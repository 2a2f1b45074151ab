/*
 * Relays the GameRoomEntity list from GameRoomPresenter.loadGameRooms to the view's showGameRooms,
 * or an error message to showGameError. initView shows loading and the other callbacks hide it.
 * Every view call is skipped while presenter.view is null.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameRoomEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameRoomObserver extends BaseListSubscriber<GameRoomEntity> {
    final GameRoomPresenter presenter;

    GameRoomObserver(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<GameRoomEntity> data, int resultCount) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showGameRooms(data);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showGameError(msg);
        }
    }

    /**
     * The failure code is dropped, so both error paths reach showGameError with only the message.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showGameError(msg);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
