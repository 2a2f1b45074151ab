/*
 * Sends any click on its view to TeamProfileDetailFragment's onFooterClick.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamProfileFooterClickListener implements View.OnClickListener {
    final TeamProfileDetailFragment fragment;

    TeamProfileFooterClickListener(TeamProfileDetailFragment teamProfileDetailFragment) {
        this.fragment = teamProfileDetailFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onFooterClick();
    }
}
