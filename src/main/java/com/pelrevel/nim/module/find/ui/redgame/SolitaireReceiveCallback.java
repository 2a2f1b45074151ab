/*
 * Receives the outcome of the red rain dialog and updates the solitaire fragment's current packet
 * to match.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import com.pelrevel.nim.dialog.RedRainDialog;
import com.pelrevel.nim.dialog.SingleTipDialog;

class SolitaireReceiveCallback implements RedRainDialog.RedRainResultListener {
  final SolitaireRedPackGameFragment fragment;

  SolitaireReceiveCallback(SolitaireRedPackGameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int result) {
    // Result 1 marks the current packet as received; any value other than 1 or 2 changes nothing.
    if (result != 1) {
      // Result 2: the red packet was already received
      if (result == 2) {
        // The packet is also marked received here, so it is no longer treated as unreceived, and a
        // tip dialog then explains why.
        if (this.fragment.currentRedPack != null) {
          this.fragment.currentRedPack.setIsReceive(1);
        }

        SingleTipDialog tipDialog = new SingleTipDialog(this.fragment.activity);
        tipDialog.setTipText("当前已经领过红包了\n请等待下一个福利红包哟~");
        tipDialog.show();
      }
    } else if (this.fragment.currentRedPack != null) {
      this.fragment.currentRedPack.setIsReceive(1);
    }

  }
}
