/*
 * Team load callback for the team chat screen: an unsuccessful result or a null team calls
 * onTeamLoadFailed, otherwise the team goes to the static onTeamLoaded; the int code is ignored.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;

class TeamChatTeamCallback implements SimpleCallback<Team> {
    final TeamChatFragment fragment;

    TeamChatTeamCallback(TeamChatFragment teamChatFragment) {
        this.fragment = teamChatFragment;
    }

    public void onResult(boolean success, Team team, int i) {
        if (!success || team == null) {
            this.fragment.onTeamLoadFailed();
            return;
        }

        TeamChatFragment.onTeamLoaded(this.fragment, team);
    }
}
