/*
 * Back click handler that calls pop on the team member list fragment, whichever view was clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamMemberBackListener implements View.OnClickListener {
    final TeamMemberListFragment fragment;

    TeamMemberBackListener(TeamMemberListFragment teamMemberListFragment) {
        fragment = teamMemberListFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
