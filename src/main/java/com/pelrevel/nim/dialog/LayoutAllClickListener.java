package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * A tap outside the packet closes it.
 */
class LayoutAllClickListener implements View.OnClickListener {

    final RedPacketDialog dialog;

    LayoutAllClickListener(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
