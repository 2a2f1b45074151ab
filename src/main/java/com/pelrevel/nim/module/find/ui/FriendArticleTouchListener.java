/*
 * While the comment input bar is visible, a touch runs onLazyInitView, hides the bar and is
 * consumed by returning true. Otherwise the listener returns false and does not consume the touch.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.MotionEvent;
import android.view.View;

 class FriendArticleTouchListener implements View.OnTouchListener {
  final FriendArticleFragment fragment;

   FriendArticleTouchListener(FriendArticleFragment fragment) {
     this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View p0, MotionEvent p1) {
    if(fragment.editTextBodyLl.getVisibility() == View.VISIBLE) {
      fragment.onLazyInitView();
      fragment.editTextBodyLl.setVisibility(View.GONE);
      return true;
    }
    return false;
  }
}
