/*
 * List callbacks for a team's whiteboard power users, acting only while the presenter's view is
 * non-null. Start shows progress. Success hides it and passes the list to showWhiteBoardPower,
 * ignoring totalCount. Failures and error messages hide it and show their text through
 * showMessage, which TeamView inherits from BaseView.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamWhiteBoardPowerListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class TeamWhiteBoardPowerSubscriber extends BaseListSubscriber<TeamWhiteBoardPowerListEntity> {
    final TeamPresenter presenter;

    TeamWhiteBoardPowerSubscriber(TeamPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSuccessList(List<TeamWhiteBoardPowerListEntity> bankCards, int totalCount) {
        if (this.presenter.view != null) {
            ((TeamView)this.presenter.view).hideProgress();
            ((TeamView)this.presenter.view).showWhiteBoardPower(bankCards);
        }
    }

    @Override
    public void initView() {
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).showProgress();
    }

    @Override
    public void onFailure(String code, String msg) {
        // The server message is shown as it arrives, and the failure code is not checked.
        if (this.presenter.view != null) {
            ((TeamView)this.presenter.view).hideProgress();
            ((TeamView)this.presenter.view).showMessage(msg);
        }
    }

    @Override
    public void onErrorMessage(String errorMsg) {
        if (this.presenter.view != null) {
            ((TeamView)this.presenter.view).hideProgress();
            ((TeamView)this.presenter.view).showMessage(errorMsg);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).hideProgress();
    }
}
