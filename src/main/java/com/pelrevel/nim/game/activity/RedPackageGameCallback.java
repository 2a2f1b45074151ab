/*
 * Handles the red-package game list for GameRedPackagePresenter: initView calls onRedRainClose, a
 * list goes to showRedPackGameList with its total, failure or error call onBullfightStart, and
 * onFinished does nothing, with every call skipped while the view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedPackageGameCallback extends BaseListSubscriber<RedPakageGameEntity> {
    final GameRedPackagePresenter presenter;

    RedPackageGameCallback(GameRedPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view!=null) {
            presenter.view.onRedRainClose();
        }
    }

    @Override
    public void onSuccessList(List<RedPakageGameEntity> entities, int total) {
        if (presenter.view!=null) {
            presenter.view.showRedPackGameList(entities,total);
        }
    }

    @Override
    public void onFinished() {

    }

    /**
     * Error and failure take the same path and ignore the message.
     */
    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.onBullfightStart();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.onBullfightStart();
        }
    }
}
