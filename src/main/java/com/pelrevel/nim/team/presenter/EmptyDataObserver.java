/*
 * Drives the view of a TeamListPresenter through a request that returns no payload: loading on
 * subscribe, then its empty state or a message, with loading hidden again at the end. Each
 * callback reads presenter.view afresh and does nothing once it is null.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Handles requests whose success carries no payload, such as a team action. Success only switches
 * presenter.view to its empty state.
 */
class EmptyDataObserver extends BaseResultSubscriber<EmptyData> {
    /**
     * Used only to reach presenter.view. The view is looked up on every callback rather than
     * stored here, so the null checks see a view that was cleared later.
     */
    TeamListPresenter presenter;

    EmptyDataObserver(TeamListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null)
            presenter.view.showLoading();
    }

    @Override
    public void onSuccess(EmptyData info) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showEmptyState();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null)
            presenter.view.hideLoading();
    }
}
