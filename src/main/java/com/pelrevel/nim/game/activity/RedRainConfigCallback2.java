/*
 * Shows the red-rain configuration on RedPakageGamePresenter's view, or shows a toast with the
 * failure or error text. initView and onFinished do nothing, so no loading state is touched.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedRainConfigCallback2 extends BaseResultSubscriber<RedRainConfigEntity> {

    final RedPakageGamePresenter presenter;

    RedRainConfigCallback2(RedPakageGamePresenter refer) {
        presenter=refer;
    }

    @Override
    public void onSuccess(RedRainConfigEntity result) {
        if (presenter.view != null) presenter.view.showRedRainConfig(result);
    }

    @Override
    public void onFailure(String code, String message) {
        // Only the message reaches the toast; the failure code is not shown.
        if (presenter.view != null) presenter.view.showToast(message);
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) presenter.view.showToast(msg);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void initView() {
    }
}
