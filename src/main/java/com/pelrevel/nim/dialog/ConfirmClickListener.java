/*
 * Dismisses the OpenRedPacketDialog, then reports its message with result code 2 if a listener is
 * set.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final OpenRedPacketDialog dialog;

    ConfirmClickListener(OpenRedPacketDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if(dialog.listener != null){

            dialog.listener.onOpenResult(dialog.message,2);
        }
    }
}
