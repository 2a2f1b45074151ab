package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes the start-date row click to onViewClicked, which dispatches on the view id. The debouncing
 * base drops rapid repeat clicks.
 */
class LayoutTwoClickListener extends DebouncingOnClickListener {
  final TotalProfitSummaryFragment_ViewBinding binding;

  final TotalProfitSummaryFragment fragment;

  LayoutTwoClickListener(TotalProfitSummaryFragment_ViewBinding binding,
      TotalProfitSummaryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
