/*
 * Applies the same flip to the square switch. The state read before the flip is inverted, so a
 * switch that was checked gives squareEnabled 0 and one that was unchecked gives 1.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.library.widget.UISwitchButton;

 class ArticleReleaseSquareSwitchListener implements UISwitchButton.OnSwitchListener {
  final ArticleReleaseFragment fragment;

   ArticleReleaseSquareSwitchListener(ArticleReleaseFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public void onSwitchChanged() {
    boolean state = fragment.switch_square.isChecked();
    fragment.switch_square.setChecked(!state, true);
    if(!state) {
      fragment.squareEnabled = 1;
    } else {
      fragment.squareEnabled = 0;
    }
  }
}
