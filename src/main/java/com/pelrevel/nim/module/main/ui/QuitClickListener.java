/*
 * Click handler that closes the given dialog and then finishes MainActivity.
 */
package com.pelrevel.nim.module.main.ui;

import android.app.Dialog;
import android.view.View;

class QuitClickListener implements View.OnClickListener {

    final MainActivity activity;

    final Dialog dialog;

    QuitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so its window is not left attached to a finishing
        // activity.
        dialog.dismiss();
        activity.finish();
    }
}
