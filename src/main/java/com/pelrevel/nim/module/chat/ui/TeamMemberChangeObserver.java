package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Iterator;
import java.util.List;

class TeamMemberChangeObserver implements TeamMemberDataChangedObserver {
    final TeamProfileDetailFragment fragment;

    TeamMemberChangeObserver(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    /**
     * Replaces cached members of this team, matched by account, and refreshes when the batch holds
     * any; members of other teams are skipped.
     */
    @Override
    public void onUpdateTeamMember(List<TeamMember> list) {
        boolean needRefresh = false;
        Iterator<TeamMember> it = list.iterator();
        while (it.hasNext()) {
            TeamMember next = it.next();
            if (next.getTid().equals(fragment.teamId)) {
                needRefresh = true;
                for (TeamMember teamMember : fragment.members) {
                    if (next.getAccount().equals(teamMember.getAccount())) {
                        fragment.members.set(fragment.members.indexOf(teamMember), next);
                        break;
                    }
                }
            }
        }
        if (needRefresh) {
            fragment.refreshMembers(list, false);
        }
    }

    /**
     * Removes the members of this team; members of other teams are skipped.
     */
    @Override
    public void onRemoveTeamMember(List<TeamMember> list) {
        for (TeamMember teamMember : list) {
            if (!teamMember.getTid().equals(fragment.teamId)) {
                continue;
            }
            fragment.removeMember(teamMember.getAccount());
        }
    }
}
