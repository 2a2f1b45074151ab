/*
 * Click handler that dismisses the ComplaintSubmitter dialog it was built with when its view is
 * tapped.
 */
package com.pelrevel.nim.module.mine.ui.task;

import android.view.View;

import com.pelrevel.nim.dialog.ComplaintSubmitter;

class TaskDialogClickListener implements View.OnClickListener {
    final TaskDetailFragment fragment;
    final ComplaintSubmitter dialog;

    TaskDialogClickListener(TaskDetailFragment fragment, ComplaintSubmitter dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This is the only action. The dialog closes and the fragment is not called.
        dialog.dismiss();
    }
}
