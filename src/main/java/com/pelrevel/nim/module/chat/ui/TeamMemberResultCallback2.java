/*
 * Stores the current user's team member record on TeamChatFragment and, when the lookup succeeded
 * and that member is neither Owner nor Manager, appends a TeamRecordAction to the shared actions
 * list.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.pelrevel.nim.nim.session.action.TeamRecordAction;

import java.util.List;

class TeamMemberResultCallback2 implements SimpleCallback<TeamMember> {
    final TeamChatFragment fragment;
    final List actions;

    TeamMemberResultCallback2(TeamChatFragment chatFragment, List actions) {
        this.fragment = chatFragment;
        this.actions = actions;
    }

    @Override
    public void onResult(boolean success, TeamMember member, int code) {
        // The member is stored even when the lookup fails, so myMember may become null.
        this.fragment.myMember = member;
        if (success && this.fragment.myMember != null && this.fragment.myMember.getType() != TeamMemberType.Owner && this.fragment.myMember.getType() != TeamMemberType.Manager) {
            this.actions.add(new TeamRecordAction());
        }
    }
}
