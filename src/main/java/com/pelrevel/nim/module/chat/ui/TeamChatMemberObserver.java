package com.pelrevel.nim.module.chat.ui;

import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.pelrevel.nim.core.account.cache.AccountCache;

import java.util.List;

/**
 * 群聊 群成员 改变 监听器
 */
class TeamChatMemberObserver implements TeamMemberDataChangedObserver {
    final TeamChatFragment fragment;

    TeamChatMemberObserver(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> p1) {
        if (fragment.team == null) {
            return;
        }
        for (TeamMember m : p1) {
            // Members of other teams are skipped.
            if (!m.getTid().equals(fragment.team.getId())) {
                continue;
            }

            if (m.getAccount().equals(AccountCache.getAccount())) {
                // selfMember is assigned before the refresh calls so they read the new value. The
                // message list refresh is then skipped.
                fragment.selfMember = m;
                fragment.onSelfMemberChanged();
                fragment.refreshMemberInfo(fragment.selfMember);
                fragment.refreshMemberPermission(fragment.selfMember);
                return;
            }
        }

        // This runs only when no member of this team in the batch is the current account.
        fragment.messageFragment.refreshMessageList();
    }

    /**
     * Member removals are ignored here.
     */
    @Override
    public void onRemoveTeamMember(List<TeamMember> p1) {
    }
}
