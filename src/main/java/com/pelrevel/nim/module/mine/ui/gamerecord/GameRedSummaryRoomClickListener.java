/*
 * Shows the room options picker and passes it the tapped view, which the selection callback later
 * receives.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameRedSummaryRoomClickListener implements View.OnClickListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryRoomClickListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.roomPicker.show(v);
  }
}
