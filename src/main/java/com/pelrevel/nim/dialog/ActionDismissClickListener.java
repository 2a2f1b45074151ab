/*
 * Calls the VerifyDeleteDialog's onConfirm listener when one is set, then dismisses the dialog;
 * with no listener the tap only closes it.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ActionDismissClickListener implements View.OnClickListener {

    final VerifyDeleteDialog dialog;

    ActionDismissClickListener(VerifyDeleteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if(dialog.listener != null){
            dialog.listener.onConfirm();
        }

        dialog.dismiss();

    }
}
