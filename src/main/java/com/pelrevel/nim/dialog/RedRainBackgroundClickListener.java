package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * Swallows taps on the red-packet-rain packet's background.
 */
class RedRainBackgroundClickListener implements View.OnClickListener {

    final RedRainDialog dialog;

    RedRainBackgroundClickListener(RedRainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // taps on the packet itself must not fall through to the layout behind it
    }
}
