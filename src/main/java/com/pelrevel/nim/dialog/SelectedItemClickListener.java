/*
 * Click handler that opens the red packet held by a RedPacketDialog. It passes the id of
 * redGameChat in mode 1 or of bullfightRed in mode 2. A null packet, or any other mode, does
 * nothing.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class SelectedItemClickListener implements View.OnClickListener {
    final RedPacketDialog target;

    SelectedItemClickListener(RedPacketDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View item) {
        if (target.redPacketMode == 1) {
            if (target.redGameChat == null)
                return;
            target.openRedPacket(target.redGameChat.getId());
        } else if (target.redPacketMode == 2) {
            if (target.bullfightRed == null)
                return;
            target.openRedPacket(target.bullfightRed.getId());
        }
    }
}
