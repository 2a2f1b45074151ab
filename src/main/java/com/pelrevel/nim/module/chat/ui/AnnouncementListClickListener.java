/*
 * Sends any click on its view to the announcement list fragment's onBackClick, ignoring which view
 * fired.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class AnnouncementListClickListener implements View.OnClickListener {
    final AnnouncementListFragment fragment;

    AnnouncementListClickListener(AnnouncementListFragment announcementListFragment) {
        this.fragment = announcementListFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackClick();
    }
}
