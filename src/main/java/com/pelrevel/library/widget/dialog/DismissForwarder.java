package com.pelrevel.library.widget.dialog;

import android.content.DialogInterface;

/**
 * Passes the dialog's dismissal on to its plain OnDismissListener, if one is set.
 */
class DismissForwarder implements DialogInterface.OnDismissListener {

    final CenterDialog dialog;

    DismissForwarder(CenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        if (dialog.onDismissListener != null) {
            dialog.onDismissListener.onDismiss();
        }
    }
}
