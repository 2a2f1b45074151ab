/*
 * Shows a team's function state on a TeamFunctionStateView. initView resets the view, success ends
 * loading and shows the state, and failures show the message and end loading. onFinished ends
 * loading and calls showSaveSuccess.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamFunctionStateEntity;
import com.pelrevel.nim.redpacket.view.TeamFunctionStateView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamFunctionStateObserver extends BaseResultSubscriber<TeamFunctionStateEntity> {
    TeamFunctionStateObserver(TeamFunctionPresenter teamFunctionPresenter) {
        this.presenter = teamFunctionPresenter;
    }

    final TeamFunctionPresenter presenter;

    @Override
    public void initView() {
        // Only resetView runs at start, and no loading indicator is shown, unlike the two state
        // list observers.
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).resetView();
        }
    }

    @Override
    public void onSuccess(TeamFunctionStateEntity teamFunctionStateEntity) {
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).finishLoading();
            ((TeamFunctionStateView) presenter.view).showFunctionState(teamFunctionStateEntity);
        }
    }

    /**
     * A coded failure shows its message text, and the code is not used.
     */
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
        // showSaveSuccess is called here without any check on whether a failure callback ran.
        if (null != presenter.view) {
            ((TeamFunctionStateView) presenter.view).finishLoading();
            ((TeamFunctionStateView) presenter.view).showSaveSuccess();
        }
    }
}
