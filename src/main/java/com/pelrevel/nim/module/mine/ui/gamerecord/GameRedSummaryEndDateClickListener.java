/*
 * Opens the fragment's date picker with type 2 on each click. The start-date listener uses type 1.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

class GameRedSummaryEndDateClickListener implements View.OnClickListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryEndDateClickListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.showDatePicker(2);
  }
}
