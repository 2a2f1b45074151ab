/*
 * Back-navigation handler for the announcement editor: any click on the bound view calls goBack on
 * the EditAnnouncementFragment.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class EditAnnouncementClickListener implements View.OnClickListener {
    final EditAnnouncementFragment fragment;

    EditAnnouncementClickListener(EditAnnouncementFragment editAnnouncementFragment) {
        this.fragment = editAnnouncementFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.goBack();
    }
}
