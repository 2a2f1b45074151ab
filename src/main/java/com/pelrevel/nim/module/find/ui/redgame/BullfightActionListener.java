/*
 * Takes the result code from opening a bullfight red packet in the dialog and applies it. It
 * changes the packet's receive flag in place, refreshes the owning fragment's receive state and
 * list adapter, and for some codes opens the result page for that packet. It keeps only a
 * reference to the fragment.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.api.result.entity.BullfightRedEntity;
import com.pelrevel.nim.dialog.RedPacketDialog;

class BullfightActionListener implements RedPacketDialog.RedGameOpenListener {

    final BullfightRedPackFragment fragment;

    BullfightActionListener(BullfightRedPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpenResult(BullfightRedEntity bean, int code) {
        // Codes 1 to 3 set the flag to 1 and code 4 sets it to 2. Codes 1 and 2 open the result
        // page by packet id, and code 2 skips refreshReceiveState. Any other code does nothing.
        switch (code) {
            case 1: {
                bean.setIsReceive(1);
                fragment.refreshReceiveState();
                // The adapter is refreshed after setIsReceive so that the row is redrawn with the
                // new flag.
                fragment.redPackAdapter.notifyDataSetChanged();
                fragment.start(BullfightRedPackResultFragment.newInstance(bean.getId()));
                break;
            }
            case 2: {
                bean.setIsReceive(1);
                fragment.redPackAdapter.notifyDataSetChanged();
                fragment.start(BullfightRedPackResultFragment.newInstance(bean.getId()));
                break;
            }
            case 3: {
                bean.setIsReceive(1);
                fragment.refreshReceiveState();
                fragment.redPackAdapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                bean.setIsReceive(2);
                fragment.refreshReceiveState();
                fragment.redPackAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
