/*
 * Shows the record-type options picker on click and passes it the tapped view for the selection
 * callback.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameRedSummaryTypeClickListener implements View.OnClickListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryTypeClickListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.typePicker.show(v);
  }
}
