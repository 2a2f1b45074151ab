// Part of the NIM UIKit stand-in's TeamMemberDataProvider: reports a member list fetch as success or failure,
// once the profiles of members not kept here have been fetched, so the rows show names.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

class TeamMemberLoadResult implements SimpleCallback<List<TeamMember>> {
    private final TeamMemberDataProvider.LoadTeamMemberCallback callback;

    TeamMemberLoadResult(TeamMemberDataProvider.LoadTeamMemberCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, List<TeamMember> result, int code) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; success && result != null && i < result.size(); i++) {
            if (NIMClient.getService(UserService.class).getUserInfo(result.get(i).getAccount()) == null) {
                missing.add(result.get(i).getAccount());
            }
        }
        if (missing.isEmpty()) {
            report(success);
        } else {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(missing, new ProfilesResult(this));
        }
    }

    void report(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
    }

    private static class ProfilesResult implements SimpleCallback<List<NimUserInfo>> {
        private final TeamMemberLoadResult load;

        ProfilesResult(TeamMemberLoadResult load) {
            this.load = load;
        }

        @Override
        public void onResult(boolean success, List<NimUserInfo> result, int code) {
            // the members were loaded; a failed profile fetch leaves their ids shown
            load.report(true);
        }
    }
}
