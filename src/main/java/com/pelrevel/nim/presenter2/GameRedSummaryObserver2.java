/*
 * Carries a red-summary result to the view of a GameRoomPresenter, together with the page and name
 * captured at construction. initView shows loading, and every other callback hides it first when a
 * view is attached, so the view is not left loading however the request ends.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class GameRedSummaryObserver2 extends BaseResultSubscriber<GameRedSummaryEntity> {
    final GameRoomPresenter presenter;
    final int page;
    final String name;

    GameRedSummaryObserver2(GameRoomPresenter presenter, int paramInt, String paramString) {
        this.presenter = presenter;
        this.page = paramInt;
        this.name = paramString;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onErrorMessage(String paramString) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedTip(paramString);
        }
    }

    @Override
    public void onFailure(String paramString1, String paramString2) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedTip(paramString2);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoadFinish();
        }
    }

    @Override
    public void onSuccess(GameRedSummaryEntity paramGameRedSummaryEntity) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccessWithCount(GameRedSummaryEntity paramGameRedSummaryEntity, int paramInt) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // The count comes from the base subscriber; the page and name are the values this
            // observer was created with.
            presenter.view.showRedSummary(paramGameRedSummaryEntity, page, paramInt, name);
        }
    }
}
