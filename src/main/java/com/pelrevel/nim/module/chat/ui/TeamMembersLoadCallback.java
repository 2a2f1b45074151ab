/*
 * Passes a freshly loaded team member list to the profile screen; a failed load, a null result or
 * an empty list is ignored, so updateTeamMembers only receives at least one member.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 群成员更新回调
 */
class TeamMembersLoadCallback implements SimpleCallback<List<TeamMember>> {
    final TeamProfileDetailFragment fragment;

    TeamMembersLoadCallback(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void onResult(boolean success, List<TeamMember> result, int code) {
        if (!success || result == null || result.isEmpty()) {
            return;
        }
        fragment.updateTeamMembers(result);
    }
}
