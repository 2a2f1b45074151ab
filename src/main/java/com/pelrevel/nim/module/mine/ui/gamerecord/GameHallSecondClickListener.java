/*
 * Hands a debounced click to GameHallSummaryFragment.onViewClicked unchanged. The
 * DebouncingOnClickListener base ignores further clicks until it re-enables itself, so rapid taps
 * reach the fragment once.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameHallSecondClickListener extends DebouncingOnClickListener {
  final GameHallSummaryFragment_ViewBinding binding;

  final GameHallSummaryFragment fragment;

  GameHallSecondClickListener(GameHallSummaryFragment_ViewBinding binding,
      GameHallSummaryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
