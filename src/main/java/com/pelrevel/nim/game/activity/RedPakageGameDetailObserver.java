/*
 * Completes RedPakageGamePresenter.receiveRedPackage for a RedPacketGameView: success shows the
 * game entity kept from construction, failure and error both show the message through
 * showErrorMessage, and the start and finish hooks do nothing.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.view.game.RedPacketGameView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedPakageGameDetailObserver extends BaseResultSubscriber<EmptyData> {
    final RedPakageGamePresenter presenter;
    /**
     * Entity the user entered; the EmptyData response carries nothing to display, so success
     * relies on this value.
     */
    final RedPakageGameEntity entity;

    RedPakageGameDetailObserver(RedPakageGamePresenter presenter, RedPakageGameEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    @Override
    public void onSuccess(EmptyData entity) {
        // The parameter named entity shadows this field, hence the explicit this.entity.
        if (presenter.view != null) {
            ((RedPacketGameView) (presenter.view)).showRedPackGame(this.entity);
        }
    }


    @Override
    public void onFailure(String resultCode, String errorMessage) {
        if (presenter.view != null) {
            ((RedPacketGameView) (presenter.view)).showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((RedPacketGameView) (presenter.view)).showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void initView() {

    }
}
