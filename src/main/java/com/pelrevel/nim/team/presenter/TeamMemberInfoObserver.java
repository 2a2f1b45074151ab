/*
 * Shows one team member's info, loaded by TeamMemberPresenter.loadTeamMember, on a
 * TeamMemberInfoView, and reports failures through showAddMemberError.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamMemberInfoEntity;
import com.pelrevel.nim.redpacket.view.TeamMemberInfoView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamMemberInfoObserver extends BaseResultSubscriber<TeamMemberInfoEntity> {
    TeamMemberInfoObserver(TeamMemberPresenter teamMemberPresenter) {
        this.presenter = teamMemberPresenter;
    }

    final TeamMemberPresenter presenter;

    /**
     * No loading is shown at start, and onFinished does nothing either.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onSuccess(TeamMemberInfoEntity teamMemberInfoEntity) {
        if (null != this.presenter.view) {
            ((TeamMemberInfoView) this.presenter.view).showMemberInfo(teamMemberInfoEntity);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        // Failures of this info query go to showAddMemberError, the same method for both failure
        // callbacks.
        if (null != this.presenter.view) {
            ((TeamMemberInfoView) this.presenter.view).showAddMemberError(message);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (null != this.presenter.view) {
            ((TeamMemberInfoView) this.presenter.view).showAddMemberError(errorMessage);
        }
    }

    @Override
    public void onFinished() {

    }
}
