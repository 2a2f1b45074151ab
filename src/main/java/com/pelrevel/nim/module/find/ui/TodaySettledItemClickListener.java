/*
 * Tapping a settled-bet row shows the detail of the bet at the same index in the fragment's
 * bettings list.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

 class TodaySettledItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final TodaySettledFragment fragment;

   TodaySettledItemClickListener(TodaySettledFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter p0, View p1, int p2) {
    fragment.showBetDetail(fragment.bettings.get(p2));
  }
}
