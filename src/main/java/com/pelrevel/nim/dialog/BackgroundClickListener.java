package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * Swallows taps on the packet's background.
 */
class BackgroundClickListener implements View.OnClickListener {

    final RedPacketDialog dialog;

    BackgroundClickListener(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // taps on the packet itself must not fall through to the layout behind it
    }
}
