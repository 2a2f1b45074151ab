/*
 * Validates the date range before searching. An end date that sorts before the start date,
 * compared as strings, shows a tip and stops. Otherwise ClickThrottle blocks double taps and
 * search runs. An empty end date skips the check.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.text.TextUtils;
import android.view.View;

import com.pelrevel.nim.util.ClickThrottle;

class GameRedSummarySearchClickListener implements View.OnClickListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummarySearchClickListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (!TextUtils.isEmpty(this.fragment.endDate) && this.fragment.endDate.compareTo(this.fragment.startDate)<0) {
      fragment.showMessage("结束时间不能小于开始时间");
      return;
    } else {
      if (!ClickThrottle.getInstance().isDoubleClick()) {
        this.fragment.search();
      }
    }
  }
}
