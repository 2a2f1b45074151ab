/*
 * Result subscriber for a save request from TeamDedicatedCustomerFragment that drives its loading
 * indicator and records the outcome in the fragment's saved flag: true on success, false on
 * failure or error.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.team.presenter.TeamPresenter;

class DedicatedCustomerSaveCallback extends BaseResultSubscriber<EmptyData> {
    final TeamDedicatedCustomerFragment fragment;

    DedicatedCustomerSaveCallback(TeamDedicatedCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView() {
        fragment.showLoading();
    }

    /**
     * After a successful save the team URLs are reloaded through the presenter, which must be a
     * TeamPresenter for the cast to hold.
     */
    @Override
    public void onSuccess(EmptyData emptyData) {
        fragment.saved = true;
        fragment.hideLoading();
        ((TeamPresenter) fragment.presenter).loadTeamUrls(fragment.teamId);
    }

    @Override
    public void onFailure(String code, String message) {
        fragment.saved = false;
        fragment.showToast(message);
        fragment.hideLoading();
    }

    @Override
    public void onFinished() {

    }

    /**
     * Errors reset saved but show no toast, unlike onFailure.
     */
    @Override
    public void onErrorMessage(String msg) {
        fragment.saved = false;
        fragment.hideLoading();
    }
}
