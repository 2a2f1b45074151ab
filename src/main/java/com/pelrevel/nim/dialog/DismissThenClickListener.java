package com.pelrevel.nim.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog, then passes the click on to the caller's listener, if there is one.
 */
class DismissThenClickListener implements View.OnClickListener {

    final Dialog dialog;
    final View.OnClickListener next;

    DismissThenClickListener(Dialog dialog, View.OnClickListener next) {
        this.dialog = dialog;
        this.next = next;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (next != null) {
            next.onClick(v);
        }
    }
}
