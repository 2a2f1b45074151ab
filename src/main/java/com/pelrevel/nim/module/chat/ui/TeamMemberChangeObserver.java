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
     * Replaces cached members of this team, matched by account. The first entry from another team
     * stops the scan and skips refreshMembers, even if earlier entries were already replaced.
     */
    @Override
    public void onUpdateTeamMember(List<TeamMember> list) {
        boolean needRefresh = true;
        Iterator<TeamMember> it = list.iterator();
        while (it.hasNext()) {
            TeamMember next = it.next();
            if (next.getTid().equals(fragment.teamId)) {
                for (TeamMember teamMember : fragment.members) {
                    if (next.getAccount().equals(teamMember.getAccount())) {
                        fragment.members.set(fragment.members.indexOf(teamMember), next);
                        break;
                    }
                }
            } else {
                needRefresh = false;
                break;
            }
        }
        if (needRefresh) {
            fragment.refreshMembers(list, false);
        }
    }

    /**
     * Stops at the first member of another team; members listed before it are still removed.
     */
    @Override
    public void onRemoveTeamMember(List<TeamMember> list) {
        for (TeamMember teamMember : list) {
            if (!teamMember.getTid().equals(fragment.teamId)) {
                return;
            }
            fragment.removeMember(teamMember.getAccount());
        }
    }
}
