package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.GameGetRedPackEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * resetView runs after showLoading at start. Failure and error both end in onGetRedPackEmpty with
 * no message shown. onFinished calls onGetRedPackStart and hideLoading again, so hideLoading is
 * reached from a result path and from onFinished.
 */
class GetRedPackCallback extends BaseResultSubscriber<GameGetRedPackEntity> {

    final GetRedPackPresenter presenter;

    GetRedPackCallback(GetRedPackPresenter refer) {
        presenter=refer;
    }

    @Override
    public void initView() {
        if (presenter.b != null) {
            presenter.b.showLoading();
            presenter.b.resetView();
        }
    }

    @Override
    public void onSuccess(GameGetRedPackEntity result) {
        if (presenter.b != null) {
            presenter.b.showGetRedPackResult(result);
            presenter.b.hideLoading();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.b != null) {
            presenter.b.onGetRedPackEmpty();
            presenter.b.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.b != null) {
            presenter.b.onGetRedPackEmpty();
            presenter.b.hideLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.b != null) {
            presenter.b.onGetRedPackStart();
            presenter.b.hideLoading();
        }
    }
}
