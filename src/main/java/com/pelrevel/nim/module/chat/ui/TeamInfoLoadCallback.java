/*
 * Result adapter for loading a team. It routes to the fragment's success handler only when the
 * call succeeded and returned a team. Every other combination goes to onLoadFailed.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;

class TeamInfoLoadCallback implements SimpleCallback<Team> {
    final TeamInfoChangeEditFragment fragment;

    TeamInfoLoadCallback(final TeamInfoChangeEditFragment fragment) {
        this.fragment = fragment;
    }

    public void onResult(boolean success, Team team, int code) {
        // A success flag with a null team is treated as a failure. The code is not passed on.
        if (success && team != null) {
            fragment.onLoadSuccess(team);
        } else {
            fragment.onLoadFailed();
        }
    }
}
