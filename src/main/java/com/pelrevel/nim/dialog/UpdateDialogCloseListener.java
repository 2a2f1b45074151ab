/*
 * Closes the UpdateDialog when its close icon is tapped; no action is sent to the listener.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class UpdateDialogCloseListener implements View.OnClickListener {

    final UpdateDialog dialog;

    UpdateDialogCloseListener(UpdateDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
