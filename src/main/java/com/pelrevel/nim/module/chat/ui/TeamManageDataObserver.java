/*
 * Keeps TeamManageInfoFragment in step with its team. An update whose id matches teamId refreshes
 * the shown info, and removal of that team closes the screen.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 群信息 群数据 改变 监听器
 */
class TeamManageDataObserver implements TeamDataChangedObserver {
    final TeamManageInfoFragment fragment;

    TeamManageDataObserver(TeamManageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        for (Team t : teams) {
            if (t.getId().equals(fragment.teamId)) {
                fragment.updateTeamInfo(t);
                break;
            }
        }
    }

    @Override
    public void onRemoveTeam(Team team) {
        if (team.getId().equals(fragment.teamId)) {
            // teamId is reset before closing, so it no longer matches the removed team.
            fragment.teamId = "";
            fragment.closeFragment();
        }
    }
}
