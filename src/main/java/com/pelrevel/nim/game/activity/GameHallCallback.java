/*
 * Turns the game-list reply from GameHallPresenter into view calls: initView calls onHallRetry, a
 * list goes to showGameHallList, failure and error both call onHallEmpty, and onFinished calls
 * onFinish, each skipped while the view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.GameHallEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameHallCallback extends BaseListSubscriber<GameHallEntity> {
    final GameHallPresenter presenter;

    GameHallCallback(GameHallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view!=null) {
            presenter.view.onHallRetry();
        }
    }

    @Override
    public void onSuccessList(List<GameHallEntity> entities, int total) {
        if (presenter.view!=null) {
            // The third argument passed here is always 0.
            presenter.view.showGameHallList(entities,total,0);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.onHallEmpty();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view!=null) {
            presenter.view.onFinish();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.onHallEmpty();
        }
    }
}
