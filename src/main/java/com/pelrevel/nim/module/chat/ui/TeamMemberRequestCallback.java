/*
 * Handles the reply to a member identity change on TeamMemberInfoFragment: success updates the
 * identity label and member and redraws them, while a failure or exception only hides loading and
 * shows an error toast.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

class TeamMemberRequestCallback implements RequestCallback<List<TeamMember>> {
    final TeamMemberInfoFragment fragment;

    TeamMemberRequestCallback(TeamMemberInfoFragment teamMemberInfoFragment) {
        this.fragment = teamMemberInfoFragment;
    }

    @Override
    public void onSuccess(List<TeamMember> list) {
        this.fragment.hideLoading();
        this.fragment.identityUpdated = true;
        // The label reads 管理员 (administrator) unless immuneMode is set, in which case it reads
        // 免死用户.
        String str = "管理员";
        if (this.fragment.immuneMode) {
            str = "免死用户";
        }
        this.fragment.mTvIdentity.setText(str);
        // Expects at least one member in the reply and keeps only the first.
        this.fragment.teamMember = list.get(0);
        this.fragment.memberChanged = true;
        this.fragment.updateMemberInfo();
    }

    @Override
    public void onFailed(int i) {
        this.fragment.hideLoading();
        this.fragment.showToast("修改失败,请稍后再试～");
    }

    @Override
    public void onException(Throwable th) {
        this.fragment.hideLoading();
        this.fragment.showToast("修改失败,请稍后再试～");
    }
}
