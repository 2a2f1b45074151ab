/*
 * Handles the startGame request made by GameRedPackagePresenter2.loadRedPackageRecords and reports
 * to a RedGameRoomView: initView calls onRoomStart, success calls onRoomEmpty, a failure passes
 * the raw code and message to showRoomMessage, and an error shows its message. onFinished does
 * nothing, and every view call is skipped while the view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.view.game.RedGameRoomView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class GameChatActionObserver extends BaseResultSubscriber<EmptyData> {
    final GameRedPackagePresenter2 presenter;

    GameChatActionObserver(GameRedPackagePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData entity) {
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).onRoomEmpty();
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).onRoomStart();
        }
    }

    @Override
    public void onFailure(String resultCode, String resultMsg) {
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).showRoomMessage(resultCode, resultMsg);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).showError(errorMessage);
        }
    }

    @Override
    public void onFinished() {
    }
}
