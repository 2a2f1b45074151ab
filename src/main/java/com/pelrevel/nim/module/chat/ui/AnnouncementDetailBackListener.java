/*
 * Back control for the announcement detail screen; each click pops that fragment off its stack.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class AnnouncementDetailBackListener implements View.OnClickListener {
  final AnnouncementDetailFragment fragment;

  AnnouncementDetailBackListener(AnnouncementDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.pop();
  }
}
