/*
 * Handles the server reply to a team profile change. On success it sets the fragment's updated
 * flag and reloads the team info. The start, failure, error and finish hooks do nothing, so a
 * failed change shows no message.
 */
package com.pelrevel.nim.module.chat.ui;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamProfileSetCallback extends BaseResultSubscriber<EmptyData> {
    final TeamProfileDetailFragment fragment;

    TeamProfileSetCallback(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(EmptyData entity) {
        fragment.updated = true;
        fragment.refreshTeamInfo();
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {

    }

    @Override
    public void onErrorMessage(String errorMsg) {

    }

    @Override
    public void onFinished() {
    }
}
