/*
 * Only dismisses the detail page's confirm dialog. No presenter call is made, unlike the submit
 * and action handlers.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import com.pelrevel.nim.dialog.ConfirmDialog2;

class DetailDismissClickListener implements View.OnClickListener {
  final FavourableActivityDetailFragment fragment;
  final ConfirmDialog2 dialog;

  DetailDismissClickListener(FavourableActivityDetailFragment fragment,
      ConfirmDialog2 dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
