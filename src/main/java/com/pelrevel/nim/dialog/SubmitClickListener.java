/*
 * Forwards a tap to submit on the held ComplaintSubmitter; it adds no check or dismissal of its
 * own.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final ComplaintSubmitter dialog;

    SubmitClickListener(ComplaintSubmitter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.submit();
    }
}
