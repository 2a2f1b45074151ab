/*
 * Plain, non-debounced click listener that calls EntertainmentTwoGameFragment.onEnterAnimationDone
 * for every click, whichever view was clicked.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

class EntertainmentTwoGameClickListener implements View.OnClickListener {
  final EntertainmentTwoGameFragment fragment;

  EntertainmentTwoGameClickListener(EntertainmentTwoGameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onEnterAnimationDone();
  }
}
