/*
 * Carries the team customer list result to TeamListPresenter's view. It shows loading on
 * subscribe, then the customer list or the error message, and hides loading again when finished.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Handles the team customer list request. Every callback checks presenter.view for null first, so a
 * response that arrives after it is cleared has no effect.
 */
class TeamCustomerListObserver extends BaseListSubscriber<TeamCustomerListEntity> {
    TeamListPresenter presenter;

    TeamCustomerListObserver(TeamListPresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Loading is hidden before the list is shown. The list goes to the view unchanged, even when
     * it is empty.
     */
    @Override
    public void onSuccessList(List<TeamCustomerListEntity> infos, int code) {
        if(presenter.view != null)
            presenter.view.hideLoading();
        if(presenter.view != null)
            presenter.view.showTeamCustomers(infos);
    }

    @Override
    public void initView() {
        if(presenter.view != null)
        presenter.view.showLoading();
    }

    @Override
    public void onFailure(String code, String message) {
        if(presenter.view != null)
            presenter.view.hideLoading();
        if(presenter.view != null)
        presenter.view.showMessage(message);
    }

    @Override
    public void onErrorMessage(String message) {
        if(presenter.view != null)
            presenter.view.hideLoading();
        if(presenter.view != null)
            presenter.view.showMessage(message);
    }

    /**
     * Hides loading once more at the end, so the loading state is cleared whichever callback came
     * before.
     */
    @Override
    public void onFinished() {
        if (presenter.view != null)
            presenter.view.hideLoading();
    }
}
