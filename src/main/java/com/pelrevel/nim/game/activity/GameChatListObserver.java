/*
 * Delivers a page of room chat records to a RedGameRoomView for
 * GameRedPackagePresenter2.loadRedPackageList. Loading is shown in initView, but hideLoading is
 * called only on failure or error; on success only showChatList runs, with the list and total.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.view.game.RedGameRoomView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameChatListObserver extends BaseListSubscriber<RedGameChatEntity> {
    final GameRedPackagePresenter2 presenter;

    GameChatListObserver(GameRedPackagePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<RedGameChatEntity> entityList, int total) {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).showChatList(entityList , total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).showLoading();
        }
    }

    @Override
    public void onFailure(String resultCode, String resultMsg) {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).hideLoading();

        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).hideLoading();
        }
    }

    @Override
    public void onFinished() {
        // Only onChatRefresh is called in this hook; loading is not hidden here.
        if (presenter.view != null) {
            ((RedGameRoomView) presenter.view).onChatRefresh();
        }
    }
}
