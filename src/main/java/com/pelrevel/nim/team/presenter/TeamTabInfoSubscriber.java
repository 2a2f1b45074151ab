/*
 * List callbacks for a team's tabs that drive TeamView's progress indicator, acting only while the
 * presenter's view is non-null. Success hides progress and shows the tab list. Server failures and
 * error messages hide progress and show their message text.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class TeamTabInfoSubscriber extends BaseListSubscriber<TeamTabInfoEntity> {
    final TeamPresenter presenter;

    TeamTabInfoSubscriber(TeamPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSuccessList(List<TeamTabInfoEntity> bankCards, int totalCount) {
        if (this.presenter.view != null) {
            ((TeamView)this.presenter.view).hideProgress();
            ((TeamView)this.presenter.view).showTabInfo(bankCards);
        }
    }

    @Override
    public void initView() {
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).showProgress();
    }

    @Override
    public void onFailure(String code, String msg) {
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
        // Hides progress again even if a result callback already did, so TeamView's hide has to
        // cope with being called when nothing is shown.
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).hideProgress();
    }
}
