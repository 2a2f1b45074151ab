/*
 * Confirm-button handler that closes the FingerDialog, which also cancels the running scan.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class FingerSureClickListener implements View.OnClickListener {
    final FingerDialog dialog;

    FingerSureClickListener(FingerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
