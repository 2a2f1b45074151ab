/*
 * Forwards each click straight to the ComplaintSubmitter supplied at construction, whichever view
 * was clicked, so the submitter alone decides what a submission does.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ComplaintSubmitter;

class ComplaintsSubmitClickListener implements View.OnClickListener {
    final ComplaintsFragment complaintsFragment;
    final ComplaintSubmitter submitter;

    ComplaintsSubmitClickListener(ComplaintsFragment complaintsFragment, ComplaintSubmitter submitter) {
        this.complaintsFragment = complaintsFragment;
        this.submitter = submitter;
    }

    @Override
    public void onClick(View view) {
        submitter.submit();
    }
}
