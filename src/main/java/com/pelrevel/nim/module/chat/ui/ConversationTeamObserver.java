/*
 * Team observer for ConversationFragment: updated teams cause a full redraw of its adapter, while
 * a removed team is ignored.
 */
package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

class ConversationTeamObserver implements TeamDataChangedObserver {
    final ConversationFragment fragment;

    ConversationTeamObserver(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override
    public void onUpdateTeams(List<Team> list) {
        this.fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoveTeam(Team team) {
    }
}
