/*
 * Relays a GameXTypeEntity list to TaskDetailPresenter's view through showXTypes, or an error
 * message through showXTypeError. initView shows loading and the other callbacks hide it. Each
 * call is skipped while presenter.view is null.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameXTypeEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameXTypeObserver extends BaseListSubscriber<GameXTypeEntity> {
    final TaskDetailPresenter presenter;

    GameXTypeObserver(TaskDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<GameXTypeEntity> data, int resultCount) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showXTypes(data);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showXTypeError(msg);
        }
    }

    /**
     * The failure code is dropped; only msg reaches the view, the same as onErrorMessage.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showXTypeError(msg);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
