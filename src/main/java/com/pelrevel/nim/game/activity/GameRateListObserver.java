/*
 * Passes the product type and rate list from GameRatePresenter.loadGameRateList to
 * UserGameView.showGameRateList, without the total. Failure, error, start and finish hooks are
 * empty, so nothing is shown when the request fails.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.GameRateEntity;
import com.pelrevel.nim.view.game.UserGameView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameRateListObserver extends BaseListSubscriber<GameRateEntity> {
    final GameRatePresenter presenter;

    GameRateListObserver(GameRatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<GameRateEntity> entityList, int total) {
        // Skipped while the view is null, so a response that arrives after the view is cleared is
        // dropped.
        if (presenter.view != null) {
            ((UserGameView) presenter.view).showGameRateList(entityList);


        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onFailure(String resultCode, String resultMsg) {


    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void onFinished() {
    }
}
