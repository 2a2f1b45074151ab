/*
 * Shows the enable states from TeamFunctionPresenter.loadMemberStateEnable on a
 * TeamFunctionStateView through showEnableStates. It resets the view before showing loading at
 * start, and ends loading on success or failure. onFinished also calls showSaveError.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.StateEnableEntity;
import com.pelrevel.nim.redpacket.view.TeamFunctionStateView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class StateEnableRefreshObserver extends BaseListSubscriber<StateEnableEntity> {
    StateEnableRefreshObserver(TeamFunctionPresenter teamFunctionPresenter) {
        this.presenter = teamFunctionPresenter;
    }

    final TeamFunctionPresenter presenter;

    @Override
    public void onSuccessList(List<StateEnableEntity> stateEnableEntityList, int total) {
        // Uses showEnableStates rather than the showStates that StateEnableListObserver uses, and
        // ignores the total.
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).finishLoading();
            ((TeamFunctionStateView) presenter.view).showEnableStates(stateEnableEntityList);
        }
    }

    @Override
    public void initView() {
        // The view is reset before loading is shown, the reverse of the order in
        // StateEnableListObserver.
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).resetView();
            ((TeamFunctionStateView) presenter.view).showLoading();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).showErrorMessage(message);
            ((TeamFunctionStateView) presenter.view).finishLoading();
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).showErrorMessage(errorMessage);
            ((TeamFunctionStateView) presenter.view).finishLoading();
        }
    }

    @Override
    public void onFinished() {
        // showSaveError is called with no check of whether the request succeeded.
        // TeamFunctionStateObserver calls showSaveSuccess at the same point.
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).finishLoading();
            ((TeamFunctionStateView) presenter.view).showSaveError();
        }
    }
}
