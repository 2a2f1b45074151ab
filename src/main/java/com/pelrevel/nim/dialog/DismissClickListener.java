/*
 * Closes the OpenRedPacketDialog on tap; like CancelClickListener, it reports nothing to the
 * listener.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final OpenRedPacketDialog dialog;

    DismissClickListener(OpenRedPacketDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
