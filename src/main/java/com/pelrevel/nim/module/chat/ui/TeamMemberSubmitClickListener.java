/*
 * Submits the current multi-select picks when the top bar's confirm button is tapped.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamMemberSubmitClickListener implements View.OnClickListener {
    final TeamMemberListFragment fragment;

    TeamMemberSubmitClickListener(TeamMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.submitSelected();
    }
}
