package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Reply to sendSquarePost. A successful post ends the request and then starts the permission step.
 * Failure and error both show msg twice, as upload result and as error, and ignore code. Every
 * hook does nothing while view is null.
 */
class SquarePostCallback extends BaseResultSubscriber<EmptyData> {
    final SquarePresenter presenter;

    SquarePostCallback(SquarePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view!=null) {
            presenter.view.resetState();
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccess(EmptyData entity) {
        if (presenter.view!=null) {
            presenter.view.onRequestFinished();
            presenter.view.onPermissionStart();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.onRequestFinished();
            presenter.view.showUploadResult(msg);
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.onRequestFinished();
            presenter.view.showUploadResult(msg);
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
