/*
 * Confirm handler for SetRealnameDialog that dismisses the dialog and then passes the clicked view
 * to sureListener if one is set, so with no listener the click only closes.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ConfirmClickListener2 implements View.OnClickListener {
    final SetRealnameDialog dialog;

    ConfirmClickListener2(SetRealnameDialog realnameDialog) {
        dialog = realnameDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialog.sureListener != null) {
            dialog.sureListener.onClick(view);
        }
    }
}
