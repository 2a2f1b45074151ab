/*
 * Sends any click on its view to TeamMemberInfoFragment's onBackClick.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamMemberInfoClickListener3 implements View.OnClickListener {
    final TeamMemberInfoFragment fragment;

    TeamMemberInfoClickListener3(TeamMemberInfoFragment teamMemberInfoFragment) {
        this.fragment = teamMemberInfoFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackClick();
    }
}
