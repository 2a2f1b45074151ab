/*
 * Describes one tab for FlycoTabLayout. The title is read from the fragment's tabTitles at the
 * stored position each time it is asked for, and both icon ids are 0.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import com.flyco.tablayout.listener.CustomTabEntity;

class GameRecordTabEntity implements CustomTabEntity {
  final GameRecordFragment fragment;

  final int position;

  GameRecordTabEntity(GameRecordFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public String getTabTitle() {
    // position must lie within tabTitles, or this throws ArrayIndexOutOfBoundsException.
    return this.fragment.tabTitles[position];
  }

  @Override
  public int getTabSelectedIcon() {
    return 0;
  }

  @Override
  public int getTabUnselectedIcon() {
    return 0;
  }
}
