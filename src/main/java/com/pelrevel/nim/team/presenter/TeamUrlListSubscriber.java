/*
 * List callbacks for a team's links that use TeamView's loading and error states, acting only
 * while the presenter's view is non-null. Start shows loading, success hands the list to
 * showUrlList, both failure paths show the error state without the message, and finishing hides
 * loading.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class TeamUrlListSubscriber extends BaseListSubscriber<TeamUrlListEntity> {
    final TeamPresenter presenter;

    TeamUrlListSubscriber(TeamPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSuccessList(List<TeamUrlListEntity> bankCards, int totalCount) {
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).showUrlList(bankCards);
    }

    @Override
    public void initView() {
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).showLoading();
    }

    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).showError();
    }

    @Override
    public void onErrorMessage(String errorMsg) {
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).showError();
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null)
            ((TeamView)this.presenter.view).hideLoading();
    }
}
