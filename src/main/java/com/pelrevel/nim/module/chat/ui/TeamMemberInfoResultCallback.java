/*
 * Callback for a team member lookup that stores the member on TeamMemberInfoFragment and redraws
 * its info.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

class TeamMemberInfoResultCallback implements SimpleCallback<TeamMember> {
    final TeamMemberInfoFragment fragment;

    TeamMemberInfoResultCallback(TeamMemberInfoFragment teamMemberInfoFragment) {
        this.fragment = teamMemberInfoFragment;
    }

    @Override
    public void onResult(boolean z, TeamMember teamMember, int i) {
        // A failed lookup or a null member leaves the fragment's current member and display
        // unchanged.
        if (z && teamMember != null) {
            this.fragment.teamMember = teamMember;
            this.fragment.updateMemberInfo();
        }
    }
}
