/*
 * Finishes the user help activity when the view this listener is attached to is clicked.
 */
package com.pelrevel.nim.nim.ui;

import android.view.View;

class UserHelpCloseListener implements View.OnClickListener {
    final UserHelpActivity activity;

    UserHelpCloseListener(UserHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
