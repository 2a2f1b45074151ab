/*
 * A click handler that calls the owning apply-record fragment's onEnterAnimationDone hook,
 * whatever view was clicked.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

class ApplyRecordClickListener implements View.OnClickListener {
  final FavourableActivityApplyRecordFragment fragment;

  ApplyRecordClickListener(FavourableActivityApplyRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onEnterAnimationDone();
  }
}
