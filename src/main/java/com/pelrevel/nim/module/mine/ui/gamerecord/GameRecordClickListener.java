/*
 * Calls the fragment's onEnterAnimationDone on every click of the view this listener is set on,
 * with no other checks.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameRecordClickListener implements View.OnClickListener {
  final GameRecordFragment fragment;

  GameRecordClickListener(GameRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onEnterAnimationDone();
  }
}
