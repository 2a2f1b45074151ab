/*
 * Passes the bet money list loaded by GameRatePresenter.loadGameMoney to
 * UserGameView.showGameMoneyList, dropping the total count. All other callbacks are empty, so a
 * failed load leaves the view unchanged and shows no message.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.XGameMoneyEntity;
import com.pelrevel.nim.view.game.UserGameView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameMoneyListObserver extends BaseListSubscriber<XGameMoneyEntity> {
    /**
     * Source of the view; its view field is read when the response arrives, not when the observer
     * is built.
     */
    final GameRatePresenter presenter;

    GameMoneyListObserver(GameRatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<XGameMoneyEntity> entityList, int total) {
        if (presenter.view != null) {
            ((UserGameView) presenter.view).showGameMoneyList(entityList);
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
