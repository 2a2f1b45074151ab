package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Success shows the config. Failure and error both call onBullfightEnd instead of showing msg.
 * initView and onFinished do nothing, and every hook is skipped while view is null.
 */
class RedPackageConfigCallback extends BaseResultSubscriber<GameRedPackageConfigEntity> {
    final GameRedPackagePresenter presenter;

    RedPackageConfigCallback(GameRedPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(GameRedPackageConfigEntity entity) {
        if (presenter.view!=null) {
            presenter.view.showRedPackConfig(entity);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.onBullfightEnd();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.onBullfightEnd();
        }
    }
}
