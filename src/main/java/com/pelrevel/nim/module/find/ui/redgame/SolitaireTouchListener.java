/*
 * Hides the solitaire fragment's action panel on any touch and returns false, so the touched view
 * still handles the event.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.MotionEvent;
import android.view.View;

class SolitaireTouchListener implements View.OnTouchListener {
  final SolitaireRedPackGameFragment fragment;

  SolitaireTouchListener(SolitaireRedPackGameFragment fragment) {
    this.fragment = fragment;
  }

  public boolean onTouch(View view, MotionEvent event) {
    // 8 is View.GONE.
    this.fragment.ll_action.setVisibility(8);
    event.getAction();
    event.getAction();
    return false;
  }
}
