/*
 * Handles a tap on the announcement delete control by showing a confirmation dialog; the delete
 * itself only happens later, in the listener that runs when the user confirms.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;

class AnnouncementDeleteClickListener implements View.OnClickListener {
  final AnnouncementDetailFragment fragment;

  AnnouncementDeleteClickListener(AnnouncementDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ConfirmDialog2 dialog = new ConfirmDialog2(fragment.activity);
    dialog.showConfirm("确认删除当前公告？", new AnnouncementDeleteConfirmListener(this));// 弹出确认框
    dialog.show();
  }
}
