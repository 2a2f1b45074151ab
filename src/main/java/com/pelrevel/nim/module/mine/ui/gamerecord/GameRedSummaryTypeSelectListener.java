/*
 * Shows the picked record type in tvType and sets recordType from it: the label "抢包明细" maps to
 * "receive" and any other label to "send". An index outside typeOptions leaves both unchanged.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class GameRedSummaryTypeSelectListener implements OnOptionsSelectListener {
  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryTypeSelectListener(GameRedSummaryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOptionsSelect(int position, int options2, int options3, View v) {
    if (this.fragment.typeOptions.size() > position) {
      this.fragment.tvType.setText(this.fragment.typeOptions.get(position));
      // The mapping reads the label back from tvType, so it depends on the option text, not its
      // index.
      if ("抢包明细".equals(this.fragment.tvType.getText().toString())) {
        this.fragment.recordType = "receive";
      } else {
        this.fragment.recordType = "send";
      }
    }
  }
}
