/*
 * Shows the detail fragment's action popup for the clicked view, then installs a
 * FriendCirclePopupItemListener so the chosen item acts on that fragment.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

class FriendCircleMoreClickListener implements View.OnClickListener {
  final FriendCircleDetailFragment fragment;

  FriendCircleMoreClickListener(FriendCircleDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.popupWindow.show(view);
    fragment.popupWindow.setItemOnClickListener(new FriendCirclePopupItemListener(this));
  }
}
