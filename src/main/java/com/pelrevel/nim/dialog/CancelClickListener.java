/*
 * Closes the OpenRedPacketDialog on tap, without calling its listener.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final OpenRedPacketDialog dialog;

    CancelClickListener(OpenRedPacketDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
