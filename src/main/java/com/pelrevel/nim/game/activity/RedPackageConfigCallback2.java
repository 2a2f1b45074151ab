/*
 * Passes a game red-package configuration result to RedPakageGamePresenter's view. Success shows
 * the config, and failure or error both call onBullfightEnd. initView and onFinished do nothing.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedPackageConfigCallback2 extends BaseResultSubscriber<GameRedPackageConfigEntity> {

    final RedPakageGamePresenter presenter;

    RedPackageConfigCallback2(RedPakageGamePresenter refer) {
        presenter=refer;
    }

    @Override
    public void onSuccess(GameRedPackageConfigEntity result) {
        if (presenter.view != null) presenter.view.showRedPackConfig(result);
    }

    @Override
    public void onFailure(String code, String message) {
        // The failure code and message are dropped; the view only learns that the bullfight ended.
        if (presenter.view != null) presenter.view.onBullfightEnd();
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) presenter.view.onBullfightEnd();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void initView() {
    }
}
