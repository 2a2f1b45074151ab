package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamWhiteBoardPowerListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Handles the team whiteboard power list. On every path that reaches presenter.view, loading is
 * hidden before the list or message is shown.
 */
class TeamWhiteBoardPowerObserver extends BaseListSubscriber<TeamWhiteBoardPowerListEntity> {
    TeamListPresenter presenter;

    TeamWhiteBoardPowerObserver(TeamListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<TeamWhiteBoardPowerListEntity> infos, int code) {
        if(presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showWhiteBoardPower(infos);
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
     * Hides loading once more at the end, so no path leaves it visible while presenter.view is set.
     */
    @Override
    public void onFinished() {
        if(presenter.view != null)
        presenter.view.hideLoading();
    }
}
