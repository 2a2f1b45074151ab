package com.pelrevel.nim.contact.viewholder;

import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nimlib.sdk.team.model.TeamMember;

/**
 * A member cell: opens the member, or in delete mode removes it.
 */
class MemberClickListener implements View.OnClickListener {
    final ProfileMemberHolder holder;
    final TeamMemberAdapter.TeamMemberItem item;

    MemberClickListener(ProfileMemberHolder holder, TeamMemberAdapter.TeamMemberItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.eventListener == null) {
            return;
        }
        if (holder.getAdapter().getMode() == TeamMemberAdapter.Mode.DELETE) {
            TeamMember member = NimUIKit.getTeamProvider().getTeamMember(item.getTid(), item.getAccount());
            if (member != null) {
                holder.eventListener.onTeamMemberDelete(member);
            }
        } else {
            holder.eventListener.onHeadImageViewClick(item.getAccount());
        }
    }
}
