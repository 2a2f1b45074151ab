/*
 * Relays the result of GameRoomPresenter.loadRedSummary to that presenter's view. Success shows
 * the detail list, and either error path shows the message. initView shows loading and every other
 * callback hides it. Each callback first checks presenter.view and does nothing while it is null.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class GameRedSummaryObserver extends BaseListSubscriber<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> {
    /**
     * The view is read through the presenter on every callback rather than stored here, so a view
     * cleared after the request started is seen as null.
     */
    final GameRoomPresenter presenter;

    GameRedSummaryObserver(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> data, int resultCount) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedSummaryDetails(data);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedError(msg);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedError(msg);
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
