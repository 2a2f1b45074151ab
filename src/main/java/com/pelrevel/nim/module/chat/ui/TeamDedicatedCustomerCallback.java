/*
 * Result callback for a request about a team's dedicated customer service. initView shows the
 * loading view. Success hides it and reloads the team URLs through the fragment's TeamPresenter.
 * Failure hides it and shows the message, while an error only hides it.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.team.presenter.TeamPresenter;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamDedicatedCustomerCallback extends BaseResultSubscriber<EmptyData> {
    final TeamDedicatedCustomerFragment fragment;

    @Override
    public void onFinished() {
    }

    TeamDedicatedCustomerCallback(TeamDedicatedCustomerFragment teamDedicatedCustomerFragment) {
        this.fragment = teamDedicatedCustomerFragment;
    }

    @Override
    public void initView() {
        this.fragment.showLoading();
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        // The fragment's presenter must be a TeamPresenter, or this cast fails; the reload uses
        // the fragment's teamId.
        this.fragment.hideLoading();
        ((TeamPresenter) this.fragment.presenter).loadTeamUrls(this.fragment.teamId);
    }

    @Override
    public void onFailure(String code, String message) {
        this.fragment.showToast(message);
        this.fragment.hideLoading();
    }

    @Override
    public void onErrorMessage(String str) {
        // Unlike onFailure, this ends loading without showing the message.
        this.fragment.hideLoading();
    }
}
