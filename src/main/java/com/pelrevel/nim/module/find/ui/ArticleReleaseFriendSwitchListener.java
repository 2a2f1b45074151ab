/*
 * On each switch event, flips the friend switch and records the new state in friendEnabled: 1 when
 * it was off and is now on, 0 when it was on and is now off.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.library.widget.UISwitchButton;

 class ArticleReleaseFriendSwitchListener implements UISwitchButton.OnSwitchListener {
  final ArticleReleaseFragment fragment;

   ArticleReleaseFriendSwitchListener(ArticleReleaseFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onSwitchChanged() {
    boolean state = fragment.switch_friend.isChecked();
    fragment.switch_friend.setChecked(!state, true);
    if(!state) {
      fragment.friendEnabled = 1;
    } else {
      fragment.friendEnabled = 0;
    }
  }
}
