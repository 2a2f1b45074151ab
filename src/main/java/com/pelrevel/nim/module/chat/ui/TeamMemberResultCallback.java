/*
 * Loads the current user's team membership into the team chat and sets up its permission and mute
 * UI from the member type.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

class TeamMemberResultCallback implements SimpleCallback<TeamMember> {
    final TeamChatFragment fragment;

    TeamMemberResultCallback(final TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, TeamMember result, int code) {
        // Assigned before success is checked, so a failed lookup still replaces selfMember with
        // whatever result holds, possibly null.
        fragment.selfMember = result;
        if (success && fragment.selfMember != null) {
            fragment.refreshMemberInfo(fragment.selfMember);
            // Owners and managers get hasManagePermission set and the mute UI hidden; any other
            // type sees the mute UI. This method sets the flag only to true, never back to false.
            if (fragment.selfMember.getType() == TeamMemberType.Owner || fragment.selfMember.getType() == TeamMemberType.Manager) {
                fragment.hasManagePermission = true;
                fragment.hideMuteUI();
            } else {
                fragment.showMuteUI();
            }
        }
    }
}
