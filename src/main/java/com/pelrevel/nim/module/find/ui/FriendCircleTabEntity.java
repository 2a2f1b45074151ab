package com.pelrevel.nim.module.find.ui;

class FriendCircleTabEntity implements com.flyco.tablayout.listener.CustomTabEntity {
  final FrendCircleFragment fragment;
  
  final int position;

  FriendCircleTabEntity(FrendCircleFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  /**
   * Tab title is read from the fragment's titles array, so position must be a valid index into it.
   */
  @Override
  public String b() {
    return fragment.titles[position];
  }

  /**
   * Both int members return 0 for every tab.
   */
  @Override
  public int a() {
    return 0;
  }

  @Override
  public int c() {
    return 0;
  }
}
