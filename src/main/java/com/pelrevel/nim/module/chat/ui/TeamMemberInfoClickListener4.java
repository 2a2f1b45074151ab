/*
 * Click listener that calls TeamMemberInfoFragment.onMoreClick for any click, ignoring which view
 * was clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamMemberInfoClickListener4 implements View.OnClickListener {
    final TeamMemberInfoFragment fragment;

    TeamMemberInfoClickListener4(TeamMemberInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onMoreClick();
    }
}
