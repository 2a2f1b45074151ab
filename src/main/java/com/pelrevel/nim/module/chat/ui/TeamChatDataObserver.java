/*
 * Passes team changes that concern the open team chat to TeamChatFragment.handleTeamChange. Both
 * callbacks return early while the fragment has no team.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 群聊 群数据 改变 监听器
 */
class TeamChatDataObserver implements TeamDataChangedObserver {
    final TeamChatFragment fragment;

    TeamChatDataObserver(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRemoveTeam(Team team) {
        if (team == null || fragment.team == null) {
            return;
        }

        // A removal of this team goes through the same handleTeamChange call as an update.
        if (team.getId().equals(fragment.team.getId())) {
            fragment.handleTeamChange(team);
        }
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        if (fragment.team == null || teams == null) {
            return;
        }

        // Only the first team in the batch with a matching id is handled.
        for (Team t : teams) {
            if (t.getId().equals(fragment.team.getId())) {
                fragment.handleTeamChange(t);
                break;
            }
        }
    }
}
