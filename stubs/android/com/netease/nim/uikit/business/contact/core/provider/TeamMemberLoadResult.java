// Part of the NIM UIKit stand-in's TeamMemberDataProvider: reports a member list fetch as success or failure.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

class TeamMemberLoadResult implements SimpleCallback<List<TeamMember>> {
    private final TeamMemberDataProvider.LoadTeamMemberCallback callback;

    TeamMemberLoadResult(TeamMemberDataProvider.LoadTeamMemberCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, List<TeamMember> result, int code) {
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
