/*
 * A click handler that calls the detail fragment's onEnterAnimationDone hook, whatever view was
 * clicked.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

class DetailNavigateClickListener implements View.OnClickListener {
  final FavourableActivityDetailFragment fragment;

  DetailNavigateClickListener(FavourableActivityDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onEnterAnimationDone();
  }
}
