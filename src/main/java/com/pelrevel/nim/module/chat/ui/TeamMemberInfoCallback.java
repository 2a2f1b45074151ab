/*
 * Handles the reply to a change of a member's attributes on the member info screen. Success
 * relabels the identity from the fragment's immune flag, clears identityChanging, stores the
 * returned member and redraws. Failure and exception only hide loading and show a retry message.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 更新成员属性 *
 */
class TeamMemberInfoCallback implements RequestCallback<List<TeamMember>> {
    final TeamMemberInfoFragment fragment;

    TeamMemberInfoCallback(TeamMemberInfoFragment teamMemberInfoFragment) {
        this.fragment = teamMemberInfoFragment;
    }

    @Override
    public void onSuccess(List<TeamMember> list) {
        fragment.hideLoading();

        if (fragment.immune) {
            fragment.mTvIdentity.setText("免死用户");
        } else {
            fragment.mTvIdentity.setText("普通成员");
        }
        fragment.identityChanging = false;

        // Only the first returned member is kept, and memberChanged records that it differs from
        // the one the screen opened with.
        fragment.teamMember = list.get(0);
        fragment.memberChanged = true;
        fragment.refreshView();
    }

    @Override
    public void onFailed(int code) {
        fragment.hideLoading();
        fragment.showToast("修改失败,请稍后再试～");
    }

    @Override
    public void onException(Throwable exception) {
        fragment.hideLoading();
        fragment.showToast("修改失败,请稍后再试～");
    }
}
