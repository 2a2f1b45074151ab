/*
 * Passes the list of tabs for the team to TeamListPresenter's view. Loading is shown on subscribe
 * and hidden on every outcome that reaches the view.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamTabAviliableEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class TeamTabAvailableObserver extends BaseListSubscriber<TeamTabAviliableEntity> {
    TeamListPresenter presenter;

    TeamTabAvailableObserver(TeamListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccessList(List<TeamTabAviliableEntity> infos, int code) {
        // A single null check guards both calls, so hideLoading always comes before
        // showTabAvailable while the view exists.
        if(presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showTabAvailable(infos);
        }
    }

    @Override
    public void initView() {
        if(presenter.view != null)
        presenter.view.showLoading();
    }

    @Override
    public void onFailure(String code, String message) {
        if(presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if(presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMessage(message);
        }
    }

    /**
     * Ends by hiding loading again, so the view leaves the loading state whichever callback ran
     * earlier.
     */
    @Override
    public void onFinished() {
        if(presenter.view != null)
        presenter.view.hideLoading();
    }
}
