/*
 * On tab selection, moves the tab bar to that index and tells the page adapter to show the
 * matching fragments. Reselecting a tab does nothing.
 */
package com.pelrevel.nim.module.find.ui;

class FriendCircleTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
  final FrendCircleFragment fragment;

  FriendCircleTabSelectListener(FrendCircleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelect(int position) {
    fragment.mTabLayout.setCurrentTab(position);
    fragment.pageAdapter.setFragments(position);
  }

  @Override
  public void onTabReselect(int p0) {
  }
}
