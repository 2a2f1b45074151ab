/*
 * Subscriber for a team request that returns no data. initView shows the fragment's progress
 * indicator, and the success, failure and error paths each hide it. Success then reloads the white
 * board power list through the fragment's presenter, which must be a TeamPresenter for the cast to
 * hold. Failure also toasts the error message, while error hides the indicator without one.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.team.presenter.TeamPresenter;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamDedicatedCustomerCallback3 extends BaseResultSubscriber<EmptyData> {
    final TeamDedicatedCustomerFragment fragment;

    TeamDedicatedCustomerCallback3(TeamDedicatedCustomerFragment teamDedicatedCustomerFragment) {
        fragment = teamDedicatedCustomerFragment;
    }

    @Override
    public void initView() {
        fragment.showProgress();
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        fragment.hideProgress();
        ((TeamPresenter) fragment.presenter).loadWhiteBoardPower(fragment.teamId);
    }

    @Override
    public void onFailure(String code, String errorMsg) {
        fragment.showToast(errorMsg);
        fragment.hideProgress();
    }

    @Override
    public void onErrorMessage(String errorMsg) {
        fragment.hideProgress();
    }

    @Override
    public void onFinished() {

    }
}
