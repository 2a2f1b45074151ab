/*
 * Click handler that closes a RedPacketDialog, then reports result 2 to the open listener that
 * matches its redPacketMode. Mode 2 goes to bullfightOpenListener with bullfightRed, and mode 1
 * goes to chatOpenListener with redGameChat. Any other mode only dismisses.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final RedPacketDialog target;

    ActionClickListener(RedPacketDialog data) {
        target = data;
    }

    @Override
    public void onClick(View item) {
        target.dismiss();
        if (target.redPacketMode == 2) {
            if (target.bullfightOpenListener != null)
                target.bullfightOpenListener.onOpenResult(target.bullfightRed, 2);
        } else if (target.redPacketMode == 1) {
            if (target.chatOpenListener != null)
                target.chatOpenListener.onOpenResult(target.redGameChat, 2);
        }
    }
}
