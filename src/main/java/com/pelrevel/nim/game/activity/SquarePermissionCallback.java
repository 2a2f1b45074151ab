package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.SquarePermissionEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Reply to checkPermission. resetState runs at the start and again before each outcome, so every
 * result is drawn on cleared state. Failure and error are shown the same way, and code is ignored.
 */
class SquarePermissionCallback extends BaseResultSubscriber<SquarePermissionEntity> {
    final SquarePresenter presenter;

    SquarePermissionCallback(SquarePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.b!=null) {
            presenter.b.resetState();
        }
    }

    @Override
    public void onSuccess(SquarePermissionEntity entity) {
        if (presenter.b!=null) {
            presenter.b.resetState();
            presenter.b.showSquarePermission(entity);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.b!=null) {
            presenter.b.resetState();
            presenter.b.showError(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.b!=null) {
            presenter.b.resetState();
            presenter.b.showError(msg);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.b!=null) {
            presenter.b.onRequestFinished();
        }
    }
}
