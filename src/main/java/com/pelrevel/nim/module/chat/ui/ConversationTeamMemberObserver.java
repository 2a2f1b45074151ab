/*
 * Watches team member changes for ConversationFragment: any update redraws the whole conversation
 * adapter, while removals trigger nothing here.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

class ConversationTeamMemberObserver implements TeamMemberDataChangedObserver {
    final ConversationFragment fragment;

    ConversationTeamMemberObserver(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> list) {
        this.fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Removed members stay as drawn until some other refresh happens.
     */
    @Override
    public void onRemoveTeamMember(List<TeamMember> list) {
    }
}
