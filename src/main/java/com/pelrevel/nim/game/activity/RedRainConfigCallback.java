/*
 * Shows the red-rain config on success and a toast with msg on failure or error; initView and
 * onFinished do nothing, and every call is skipped while the view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedRainConfigCallback extends BaseResultSubscriber<RedRainConfigEntity> {
    final GameRedPackagePresenter presenter;

    RedRainConfigCallback(GameRedPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(RedRainConfigEntity entity) {
        if (presenter.view!=null) {
            presenter.view.showRedRainConfig(entity);
        }
    }

    @Override
    public void onFinished() {

    }

    /**
     * code is ignored; only msg reaches showToast, the same as in onErrorMessage.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.showToast(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.showToast(msg);
        }
    }
}
