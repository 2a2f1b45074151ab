/*
 * Closes UpdateDialogV2 when its cancel button is tapped, without sending any action.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class UpdateDialogV2CloseListener implements View.OnClickListener {

    final UpdateDialogV2 dialog;

    UpdateDialogV2CloseListener(UpdateDialogV2 dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
