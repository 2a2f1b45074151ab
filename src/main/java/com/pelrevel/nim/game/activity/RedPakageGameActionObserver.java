/*
 * Completes GameRedPackagePresenter2.receiveRedPackage: on success it shows the game entity saved
 * at construction, and on failure or error it shows the message through showErrorMessage. The
 * start and finish hooks are empty.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.view.game.RedGameRoomView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedPakageGameActionObserver extends BaseResultSubscriber<EmptyData> {
    final GameRedPackagePresenter2 presenter;
    /**
     * The game chosen by the caller; the response body is EmptyData, so this field is the only
     * source for showRedPackGame.
     */
    final RedPakageGameEntity entity;

    RedPakageGameActionObserver(GameRedPackagePresenter2 presenter, RedPakageGameEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    @Override
    public void onSuccess(EmptyData entity) {
        // this.entity is needed because the parameter of the same name shadows the field.
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).showRedPackGame(this.entity);
        }
    }


    @Override
    public void onFailure(String resultCode, String errorMessage) {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((RedGameRoomView) (presenter.view)).showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }
}
