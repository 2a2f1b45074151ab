/*
 * Opens the add-announcement screen for the list fragment's teamId when its view is clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class AnnouncementAddClickListener implements View.OnClickListener {
    final AnnouncementListFragment fragment;

    AnnouncementAddClickListener(AnnouncementListFragment announcementListFragment) {
        this.fragment = announcementListFragment;
    }

    @Override
    public void onClick(View view) {
        AnnouncementListFragment announcementListFragment = this.fragment;
        // Request code 2457 is also used by the row listener, so results from the add and detail
        // screens both come back under one code.
        announcementListFragment.startForResult(AddAnnouncementFragment.newInstance(announcementListFragment.teamId), 2457);
    }
}
