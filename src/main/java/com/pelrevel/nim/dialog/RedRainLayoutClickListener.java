package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * A tap outside the red-packet-rain packet closes it.
 */
class RedRainLayoutClickListener implements View.OnClickListener {

    final RedRainDialog dialog;

    RedRainLayoutClickListener(RedRainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
