/*
 * A click handler that, for any clicked view, calls the owning activity fragment's
 * onEnterAnimationDone hook.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

class ActivityNavigateClickListener implements View.OnClickListener {
  final FavourableActivityFragment fragment;

  ActivityNavigateClickListener(FavourableActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onEnterAnimationDone();
  }
}
