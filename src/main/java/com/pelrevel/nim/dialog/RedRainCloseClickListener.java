/*
 * Dismisses the red-packet-rain dialog when its close icon is tapped.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * The close icon of the red-packet-rain packet.
 */
class RedRainCloseClickListener implements View.OnClickListener {

    final RedRainDialog dialog;

    RedRainCloseClickListener(RedRainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
