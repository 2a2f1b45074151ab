/*
 * Click handler that passes every click straight to ComplaintsFragment.submitComplaint(), with no
 * dialog or checks of its own.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class ComplaintsClickListener implements View.OnClickListener {
    final ComplaintsFragment complaintsFragment;

    ComplaintsClickListener(final ComplaintsFragment complaintsFragment) {

        this.complaintsFragment = complaintsFragment;
    }

    @Override
    public void onClick(View v) {
        complaintsFragment.submitComplaint();
    }
}
