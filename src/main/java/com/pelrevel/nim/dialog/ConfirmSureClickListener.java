/*
 * Routes a tap on ConfirmDialog2's sure button to confirm, so a tap and a call from code behave
 * alike.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ConfirmSureClickListener implements View.OnClickListener {

    final ConfirmDialog2 dialog;

    ConfirmSureClickListener(ConfirmDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.confirm();
    }
}
