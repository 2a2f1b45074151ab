/*
 * Click handler for the announcement editor's submit control; each click calls the fragment's
 * publish, with no debounce or check here.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class AddAnnouncementSubmitClickListener implements View.OnClickListener {
    final AddAnnouncementFragment fragment;

    AddAnnouncementSubmitClickListener(AddAnnouncementFragment addAnnouncementFragment) {
        this.fragment = addAnnouncementFragment;
    }

    public void onClick(View view) {
        this.fragment.publish();
    }
}
