/*
 * Forwards any click on its view to the team profile fragment's album permission request, ignoring
 * which view it was.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamAvatarAlbumClickListener implements View.OnClickListener {
    final TeamProfileDetailFragment fragment;

    TeamAvatarAlbumClickListener(TeamProfileDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestAlbumPermission();
    }
}
