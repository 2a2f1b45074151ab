/*
 * Sets the team chat title on the main thread once the online member count is ready. The emitted
 * value is ignored, and the count is read from the fragment's memberCount instead.
 */
package com.pelrevel.nim.module.chat.ui;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

class TeamChatTitleConsumer implements Consumer<Object> {
    final TeamMemberLoadCallback2 listener;

    TeamChatTitleConsumer(TeamMemberLoadCallback2 teamMemberLoadCallback2) {
        this.listener = teamMemberLoadCallback2;
    }

    public void accept(Object obj) throws Exception {
        TextView textView = this.listener.fragment.mTvTitle;

        if (this.listener.fragment.team == null) {
            // Without a loaded team, the raw teamId becomes the title.
            textView.setText(this.listener.fragment.teamId);
        } else {
            // title: team name (online members / all members)
            TeamChatFragment teamChatFragment = this.listener.fragment;
            StringBuilder sb = new StringBuilder();
            sb.append(teamChatFragment.team.getName());
            sb.append("(");
            sb.append(this.listener.fragment.memberCount);
            sb.append("/");
            sb.append(this.listener.fragment.team.getMemberCount());
            sb.append(")");
            // A team named A with memberCount 3 and getMemberCount 10 gets the title A(3/10).
            textView.setText(sb.toString());
        }
    }
}
