// Part of the NIM UIKit stand-in: keeps a fetched member list in the team provider's cache, then reports it.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

class TeamMembersFetchCallback implements RequestCallback<List<TeamMember>> {
    private final DefaultTeamProvider provider;
    private final String teamId;
    private final SimpleCallback<List<TeamMember>> callback;

    TeamMembersFetchCallback(DefaultTeamProvider provider, String teamId, SimpleCallback<List<TeamMember>> callback) {
        this.provider = provider;
        this.teamId = teamId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<TeamMember> list) {
        provider.putMemberList(teamId, list);
        if (callback != null) {
            callback.onResult(true, provider.getTeamMemberList(teamId), ResponseCode.RES_SUCCESS);
        }
    }

    @Override
    public void onFailed(int code) {
        if (callback != null) {
            callback.onResult(false, null, code);
        }
    }

    @Override
    public void onException(Throwable exception) {
        if (callback != null) {
            callback.onResult(false, null, ResponseCode.RES_EXCEPTION);
        }
    }
}
