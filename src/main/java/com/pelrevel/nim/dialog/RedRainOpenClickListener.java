package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * "立即领取": claims a share of the red-packet rain.
 */
class RedRainOpenClickListener implements View.OnClickListener {

    final RedRainDialog dialog;

    RedRainOpenClickListener(RedRainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.receiveRedPack();
    }
}
