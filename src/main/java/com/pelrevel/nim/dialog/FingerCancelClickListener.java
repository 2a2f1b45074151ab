/*
 * Cancel-button handler that closes the FingerDialog without calling its FingerAuthListener.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class FingerCancelClickListener implements View.OnClickListener {
    final FingerDialog dialog;

    FingerCancelClickListener(FingerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
