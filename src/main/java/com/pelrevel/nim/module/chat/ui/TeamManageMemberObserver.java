/*
 * Receives member updates and removals for the team manage screen. Each callback walks the batch
 * only until it meets a member whose team id differs from fragment.teamId, and neither callback
 * changes the fragment or its views.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 群信息 群成员 改变 监听器
 */
class TeamManageMemberObserver implements TeamMemberDataChangedObserver {
    final TeamManageInfoFragment fragment;

    TeamManageMemberObserver(TeamManageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> members) {
        for (TeamMember m : members) {
            if (!m.getTid().equals(fragment.teamId)) {
                break;
            }
        }
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> members) {
        for (TeamMember m : members) {
            if (!m.getTid().equals(fragment.teamId)) {
                break;
            }
        }
    }
}
