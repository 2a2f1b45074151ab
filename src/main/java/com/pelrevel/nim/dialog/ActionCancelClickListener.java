/*
 * Closes the VerifyDeleteDialog it was built with, without calling the dialog's listener, so this
 * tap only dismisses.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ActionCancelClickListener implements View.OnClickListener {

    final VerifyDeleteDialog dialog;

    ActionCancelClickListener(VerifyDeleteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();

    }
}
