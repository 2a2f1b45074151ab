package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.team.presenter.TeamPresenter;

class TeamDedicatedCustomerSubscriber extends BaseResultSubscriber<EmptyData> {

    final TeamDedicatedCustomerFragment fragment;

    TeamDedicatedCustomerSubscriber(TeamDedicatedCustomerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(EmptyData data) {
        fragment.customerLoaded = true;
        fragment.hideLoading();
        ((TeamPresenter) fragment.presenter).loadTeamCustomers(fragment.teamId);
    }

    @Override
    public void onErrorMessage(String error) {
        fragment.customerLoaded = false;
        fragment.hideLoading();
    }

    @Override
    public void onFailure(String code, String msg) {
        fragment.customerLoaded = false;
        fragment.showToast(msg);
        fragment.hideLoading();
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    @Override
    public void onFinished() {

    }
}
