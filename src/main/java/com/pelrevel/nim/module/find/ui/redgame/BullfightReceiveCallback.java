/*
 * Handles the result code from the red-rain dialog. Result 1 marks the fragment's current red
 * packet as received. Result 2 does the same and also shows a tip that a packet was already
 * claimed. Other codes are ignored.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.dialog.RedRainDialog;
import com.pelrevel.nim.dialog.SingleTipDialog;

class BullfightReceiveCallback implements RedRainDialog.RedRainResultListener {
    final BullfightRedPackFragment fragment;

    BullfightReceiveCallback(BullfightRedPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int result) {
        switch (result) {
            case 1: {
                // currentRedEntity can be null, and then the flag update is skipped.
                if (fragment.currentRedEntity != null) {
                    fragment.currentRedEntity.setIsReceive(1);
                }
                break;
            }
            case 2: {
                if (fragment.currentRedEntity != null) {
                    fragment.currentRedEntity.setIsReceive(1);
                }
                // The tip is shown even when there is no current packet.
                SingleTipDialog singleTipDialog = new SingleTipDialog(fragment.mActivity);
                singleTipDialog.setTipText("当前已经领过红包了\n请等待下一个福利红包哟~");
                singleTipDialog.showDialog();
                break;
            }
        }
    }
}
