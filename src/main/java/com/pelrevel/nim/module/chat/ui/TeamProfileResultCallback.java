/*
 * Callback for a team lookup on TeamProfileDetailFragment that passes a loaded team to
 * onTeamLoaded and reports anything else as a failure.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;

class TeamProfileResultCallback implements SimpleCallback<Team> {
    final TeamProfileDetailFragment fragment;

    TeamProfileResultCallback(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void onResult(boolean z, Team team, int i) {
        // A false flag or a null team both lead to onGetTeamFailed.
        if (z && team != null) {
            TeamProfileDetailFragment.onTeamLoaded(this.fragment, team);
        } else {
            this.fragment.onGetTeamFailed();
        }
    }
}
