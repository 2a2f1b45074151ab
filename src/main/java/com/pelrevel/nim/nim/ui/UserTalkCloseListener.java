/*
 * Finishes the user talk activity when the view this listener is attached to is clicked.
 */
package com.pelrevel.nim.nim.ui;

import android.view.View;

class UserTalkCloseListener implements View.OnClickListener {
    final UserTalkActivity activity;

    UserTalkCloseListener(UserTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
