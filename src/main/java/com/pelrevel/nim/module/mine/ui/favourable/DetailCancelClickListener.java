/*
 * Closes the detail page's confirm dialog without starting any load, so the detail fragment and
 * its presenter stay as they were.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;

class DetailCancelClickListener implements View.OnClickListener {
  final FavourableActivityDetailFragment fragment;
  final ConfirmDialog2 dialog;

  DetailCancelClickListener(FavourableActivityDetailFragment fragment,
      ConfirmDialog2 dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
