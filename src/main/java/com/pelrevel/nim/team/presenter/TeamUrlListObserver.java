/*
 * Moves the team URL list result into TeamListPresenter's view. It shows loading when the
 * subscriber starts and replaces it with either the URL list or the failure message.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Handles the team URL list request. Each callback checks presenter.view for null once, and both
 * calls share that check.
 */
class TeamUrlListObserver extends BaseListSubscriber<TeamUrlListEntity> {
    /**
     * Read on each callback instead of holding the view itself, so a view cleared after
     * subscription is caught by the null checks.
     */
    TeamListPresenter  presenter;

    TeamUrlListObserver(TeamListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<TeamUrlListEntity> info, int code) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showUrlList(info);
        }
    }

    @Override
    public void initView() {
        if(presenter.view != null)
        presenter.view.showLoading();
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMessage(message);
        }
    }

    /**
     * Handles the message-only error path exactly like onFailure. The extra code that onFailure
     * receives is not used.
     */
    @Override
    public void onErrorMessage(String message) {
        if(presenter.view != null) {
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
