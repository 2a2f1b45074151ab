/*
 * Click handler for submitting a complaint: on every click it first calls submit() on the given
 * ComplaintSubmitter, then asks ComplaintsFragment to submit the complaint, in that order.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ComplaintSubmitter;

class ComplaintsActionClickListener implements View.OnClickListener {
    final ComplaintsFragment complaintsFragment;
    final ComplaintSubmitter helper;

    ComplaintsActionClickListener(final ComplaintsFragment complaintsFragment, final ComplaintSubmitter helper) {

        this.complaintsFragment = complaintsFragment;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.submit();
        complaintsFragment.submitComplaint();
    }
}
