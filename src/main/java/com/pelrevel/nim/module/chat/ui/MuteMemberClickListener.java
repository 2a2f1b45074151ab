/*
 * Item click handler on the member info screen that lifts a mute: every tapped item, whatever its
 * position, sends a mute request with false for the fragment's team and account, and
 * UnmuteCallback reports the result.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

//成员禁言设为解禁状态
class MuteMemberClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamMemberInfoFragment fragment;

    MuteMemberClickListener(TeamMemberInfoFragment teamMemberInfoFragment) {
        this.fragment = teamMemberInfoFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        NIMClient.getService(TeamService.class).muteTeamMember(fragment.teamId, fragment.account, false).setCallback(new UnmuteCallback(this));
    }
}
