/*
 * Closes the system announcement screen when the bound view is clicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class SystemAnnouncementClickListener implements View.OnClickListener {
    final SystemAnnouncementFragment fragment;

    SystemAnnouncementClickListener(final SystemAnnouncementFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.finish();
    }
}
