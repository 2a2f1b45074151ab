/*
 * Keeps TeamProfileDetailFragment in step with team data change events. The page closes when its
 * team is removed and refreshes when its team is updated.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

class TeamDataObserver implements TeamDataChangedObserver {
    final TeamProfileDetailFragment fragment;

    TeamDataObserver(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRemoveTeam(Team team) {
        if (team.getId().equals(this.fragment.teamId)) {
            // Clearing teamId means later events no longer match this team.
            this.fragment.teamId = "";
            this.fragment.team = team;
            this.fragment.closePage();
        }
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        for (Team team : teams) {
            // The loop stops at the first match, so each event causes at most one refresh.
            if (team.getId().equals(this.fragment.teamId)) {
                TeamProfileDetailFragment.setTeam(this.fragment, team);
                this.fragment.updateTeamView();
                return;
            }
        }
    }
}
