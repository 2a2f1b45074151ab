/*
 * Sends any click on its view to TeamProfileDetailFragment's onHeaderClick.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamProfileHeaderClickListener implements View.OnClickListener {
    final TeamProfileDetailFragment fragment;

    TeamProfileHeaderClickListener(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onHeaderClick();
    }
}
