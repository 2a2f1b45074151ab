package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameXTypeEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Hides loading before every outcome and routes both kinds of error to showXTypeError.
 */
class GameXTypeObserver extends BaseListSubscriber<GameXTypeEntity> {
    final TaskDetailPresenter presenter;

    GameXTypeObserver(TaskDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The type list reaches showXTypes as received; resultCount is not used.
     */
    @Override
    public void onSuccessList(List<GameXTypeEntity> data, int resultCount) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showXTypes(data);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showXTypeError(msg);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showXTypeError(msg);
        }
    }

    @Override
    public void initView() {
        if (presenter.b != null) {
            presenter.b.showLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.b != null) {
            presenter.b.hideLoading();
        }
    }
}
