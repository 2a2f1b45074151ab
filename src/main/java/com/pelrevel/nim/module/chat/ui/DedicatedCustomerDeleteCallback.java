/*
 * Result subscriber for a delete request made from TeamDedicatedCustomerFragment: it shows the
 * fragment's loading indicator when the request starts and hides it again on success, failure or
 * error.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.team.presenter.TeamPresenter;

class DedicatedCustomerDeleteCallback extends BaseResultSubscriber<EmptyData> {
    final TeamDedicatedCustomerFragment fragment;

    DedicatedCustomerDeleteCallback(TeamDedicatedCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    /**
     * On success it reloads the team's tab info through the fragment's presenter, which must be a
     * TeamPresenter for the cast to hold.
     */
    @Override
    public void onSuccess(EmptyData emptyData) {
        fragment.hideLoading();
        ((TeamPresenter) fragment.presenter).loadTabInfo(fragment.teamId);
    }

    /**
     * A failure toasts the server message, while onErrorMessage only hides loading and shows
     * nothing.
     */
    @Override
    public void onFailure(String code, String message) {
        fragment.showToast(message);
        fragment.hideLoading();
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onErrorMessage(String msg) {
        fragment.hideLoading();
    }
}
