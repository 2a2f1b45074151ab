/*
 * Receives the rate and time for a user from GameRatePresenter.loadGameRate and passes it to
 * UserGameView.showRateAndTime. A failure message goes to showGameUserName, while request errors
 * and the start and finish hooks are ignored.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RateAndTimeEntity;
import com.pelrevel.nim.view.game.UserGameView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RateAndTimeObserver extends BaseResultSubscriber<RateAndTimeEntity> {
    final GameRatePresenter presenter;

    RateAndTimeObserver(GameRatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RateAndTimeEntity entity) {
        if (presenter.view != null) {
            ((UserGameView) presenter.view).showRateAndTime(entity);
        }
    }


    @Override
    public void onFailure(String resultCode, String errorMessage) {
        // The failure message, not a user name, is what reaches showGameUserName.
        if (presenter.view != null) {
            ((UserGameView) (presenter.view)).showGameUserName(errorMessage);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }
}
