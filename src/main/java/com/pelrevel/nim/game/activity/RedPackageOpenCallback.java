/*
 * Waits for a reply of EmptyData and then shows the game entity the callback was built with.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedPackageOpenCallback extends BaseResultSubscriber<EmptyData> {
    final GameRedPackagePresenter presenter;
    /**
     * The game given at construction; the reply carries no data, so this entity is what success
     * shows.
     */
    final RedPakageGameEntity entity;

    RedPackageOpenCallback(GameRedPackagePresenter presenter, RedPakageGameEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    @Override
    public void initView() {

    }

    /**
     * The EmptyData parameter shadows the field, so this.entity is needed to reach the stored
     * game.
     */
    @Override
    public void onSuccess(EmptyData entity) {
        if (presenter.view!=null) {
            presenter.view.showRedPackGame(this.entity);
        }
    }

    @Override
    public void onFinished() {

    }

    /**
     * Failure and error both pass msg to showErrorMessage; code is not used.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.showErrorMessage(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.showErrorMessage(msg);
        }
    }
}
