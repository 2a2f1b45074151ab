/*
 * Handles the reply to checkPermission: resetState runs at initView and again before each outcome,
 * success then shows the permission entity, failure or error show msg, and onFinished calls
 * onRequestFinished, each skipped while the view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.SquarePermissionEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class SquarePermissionCallback extends BaseResultSubscriber<SquarePermissionEntity> {
    final SquarePresenter presenter;

    SquarePermissionCallback(SquarePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view!=null) {
            presenter.view.resetState();
        }
    }

    @Override
    public void onSuccess(SquarePermissionEntity entity) {
        if (presenter.view!=null) {
            // resetState comes before showSquarePermission, so the entity is drawn on a view that
            // has just been reset.
            presenter.view.resetState();
            presenter.view.showSquarePermission(entity);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.resetState();
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.resetState();
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view!=null) {
            presenter.view.onRequestFinished();
        }
    }
}
