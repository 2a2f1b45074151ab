/*
 * Confirm-button handler for the announcement editor: each click calls confirmAnnouncement on the
 * EditAnnouncementFragment passed at construction.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class EditAnnouncementConfirmClickListener implements View.OnClickListener {
    final EditAnnouncementFragment fragment;

    EditAnnouncementConfirmClickListener(EditAnnouncementFragment editAnnouncementFragment) {
        this.fragment = editAnnouncementFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.confirmAnnouncement();
    }
}
