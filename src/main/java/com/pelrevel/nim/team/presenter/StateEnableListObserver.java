/*
 * Shows the list of a team's function states, fetched by
 * TeamFunctionPresenter.loadStateEnableList, on a TeamFunctionStateView. initView shows loading
 * and resets the view, and a received list ends loading before showStates. Failures report the
 * message and end loading.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.StateEnableEntity;
import com.pelrevel.nim.redpacket.view.TeamFunctionStateView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class StateEnableListObserver extends BaseListSubscriber<StateEnableEntity> {

    StateEnableListObserver(TeamFunctionPresenter teamFunctionPresenter) {
        this.presenter = teamFunctionPresenter;
    }

    final TeamFunctionPresenter presenter;

    /**
     * The total is not used, and finishLoading runs before the list is shown.
     */
    @Override
    public void onSuccessList(List<StateEnableEntity> stateEnableEntityList, int total) {
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).finishLoading();
            ((TeamFunctionStateView) presenter.view).showStates(stateEnableEntityList);
        }
    }

    @Override
    public void initView() {
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).showLoading();
            ((TeamFunctionStateView) presenter.view).resetView();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        // A coded failure passes the same message to both showErrorMessage and showMessage, while
        // onErrorMessage uses only showErrorMessage.
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).showErrorMessage(message);
            ((TeamFunctionStateView) presenter.view).showMessage(message);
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
        // hideLoading is called only here, while every result callback also calls finishLoading.
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).hideLoading();
            ((TeamFunctionStateView) presenter.view).finishLoading();
        }
    }
}
