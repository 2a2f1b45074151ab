/*
 * Reacts to a tab tap by making that tab current in mTabLayout and asking pagerAdapter to show the
 * matching page. Reselecting a tab does nothing.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.flyco.tablayout.listener.OnTabSelectListener;

class GameRecordTabListener implements OnTabSelectListener {
  final GameRecordFragment fragment;

  GameRecordTabListener(GameRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabReselect(int position) {

  }

  @Override
  public void onTabSelect(int position) {
    this.fragment.mTabLayout.setCurrentTab(position);
    this.fragment.pagerAdapter.setFragments(position);
  }
}
