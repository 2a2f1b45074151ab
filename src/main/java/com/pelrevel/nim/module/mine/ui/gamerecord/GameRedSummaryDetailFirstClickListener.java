/*
 * Routes a debounced click to GameRedSummaryDetailFragment.onViewClicked, passing the view so the
 * fragment can tell which control was tapped. Repeat taps inside the debounce window are dropped.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameRedSummaryDetailFirstClickListener extends DebouncingOnClickListener {
  final GameRedSummaryDetailFragment_ViewBinding binding;

  final GameRedSummaryDetailFragment fragment;

  GameRedSummaryDetailFirstClickListener(GameRedSummaryDetailFragment_ViewBinding binding,
      GameRedSummaryDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
