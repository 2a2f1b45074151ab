/*
 * Receives the DatePickDialog's confirmed date and closes that dialog. It then passes the type,
 * display text and millisecond time, in that order, to the fragment's applyDate.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.pelrevel.nim.dialog.DatePickDialog;

class GameRedSummaryDatePickerCallback implements DatePickDialog.DateConfirmListener {
  final GameRedSummaryDetailFragment fragment;

  final DatePickDialog picker;

  GameRedSummaryDatePickerCallback(GameRedSummaryDetailFragment fragment, DatePickDialog picker) {
    this.fragment = fragment;
    this.picker = picker;
  }

  @Override
  public void onConfirm(String textDate, int type, long timeMillis) {
    this.picker.dismiss();
    this.fragment.applyDate(type, textDate, timeMillis);
  }
}
