package com.pelrevel.nim.dialog;

import android.view.View;

/**
 * The close icon of a room red packet.
 */
class CloseRedPacketListener implements View.OnClickListener {

    final RedPacketDialog dialog;

    CloseRedPacketListener(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
