/*
 * Hands the red packet game list from RedPakageGamePresenter.loadRedPackageGames to a
 * RedPacketGameView. initView calls onRedRainClose, success passes the list and total to
 * showRedPackGameList, and failure and error both call onBullfightStart without the message.
 * onFinished does nothing.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.view.game.RedPacketGameView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedPakageGameListObserver extends BaseListSubscriber<RedPakageGameEntity> {
    final RedPakageGamePresenter presenter;

    RedPakageGameListObserver(RedPakageGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<RedPakageGameEntity> entityList, int total) {
        if (presenter.view != null) {
            ((RedPacketGameView) (presenter.view)).showRedPackGameList(entityList , total);

        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((RedPacketGameView) (presenter.view)).onRedRainClose();
        }
    }

    @Override
    public void onFailure(String resultCode, String resultMsg) {
        // resultCode and resultMsg are dropped; the view gets the same call as for a request
        // error.
        if (presenter.view != null) {
            ((RedPacketGameView) (presenter.view)).onBullfightStart();
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((RedPacketGameView) (presenter.view)).onBullfightStart();
        }
    }

    @Override
    public void onFinished() {
    }
}
