/*
 * Passes a team lookup result to TeamManageInfoFragment.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群信息异步回调
 */
class TeamInfoResultCallback implements SimpleCallback<Team> {
    final TeamManageInfoFragment fragment;

    TeamInfoResultCallback(TeamManageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, Team result, int code) {
        // A reported success with a null team also goes to the failure handler, so this path never
        // passes onTeamLoaded a null team.
        if (success && result != null) {
            TeamManageInfoFragment.onTeamLoaded(this.fragment, result);
        }else {
            this.fragment.onGetTeamFailed();
        }
    }
}
