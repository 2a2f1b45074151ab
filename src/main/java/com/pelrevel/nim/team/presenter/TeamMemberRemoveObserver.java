/*
 * Reports a member removal to TeamMemberInfoView. Success calls showEmpty, and both failure
 * callbacks pass their text to showRemoveMemberError.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.redpacket.view.TeamMemberInfoView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamMemberRemoveObserver extends BaseResultSubscriber<EmptyData> {

    TeamMemberRemoveObserver(TeamMemberPresenter teamMemberPresenter) {
        this.presenter = teamMemberPresenter;
    }

    final TeamMemberPresenter presenter;

    /**
     * This observer neither shows nor hides loading, because initView and onFinished are empty.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        // The EmptyData value itself is not passed to the view.
        if (null != this.presenter.view) {
            ((TeamMemberInfoView) this.presenter.view).showEmpty();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (null != this.presenter.view) {
            ((TeamMemberInfoView) this.presenter.view).showRemoveMemberError(message);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (null != this.presenter.view) {
            ((TeamMemberInfoView) this.presenter.view).showRemoveMemberError(errorMessage);
        }
    }

    @Override
    public void onFinished() {

    }
}
