/*
 * Opens the fragment's date picker with type 1 on each click. The end-date listener passes type 2.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameRedSummaryStartDateClickListener implements View.OnClickListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryStartDateClickListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.showDatePicker(1);
  }
}
