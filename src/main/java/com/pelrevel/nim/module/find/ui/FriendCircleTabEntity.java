/*
 * Supplies one tab of the friend circle tab bar. Its title is the fragment's titles entry at this
 * tab's index, and both icon ids are 0.
 */
package com.pelrevel.nim.module.find.ui;

class FriendCircleTabEntity implements com.flyco.tablayout.listener.CustomTabEntity {
  final FrendCircleFragment fragment;
  
  final int position;

  FriendCircleTabEntity(FrendCircleFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public String getTabTitle() {
    return fragment.titles[position];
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
