/*
 * Click handler for the announcement editor's cancel control; a click only calls the fragment's
 * onEnterAnimationDone and ignores the clicked view.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class AddAnnouncementCancelClickListener implements View.OnClickListener {
    final AddAnnouncementFragment fragment;

    AddAnnouncementCancelClickListener(AddAnnouncementFragment addAnnouncementFragment) {
        this.fragment = addAnnouncementFragment;
    }

    public void onClick(View view) {
        this.fragment.onEnterAnimationDone();
    }
}
