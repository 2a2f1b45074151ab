/*
 * Closes the team member mute screen without returning a result when the bound view is clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamMemberMuteClickListener implements View.OnClickListener {
    final TeamMemberMuteFragment fragment;

    TeamMemberMuteClickListener(final TeamMemberMuteFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View it) {
        fragment.finish();
    }
}
