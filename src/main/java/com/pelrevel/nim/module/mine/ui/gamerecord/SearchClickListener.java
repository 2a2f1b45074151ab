/*
 * Passes a debounced tv_search click to TotalProfitSummaryFragment.onViewClicked, which checks the
 * date order, fills empty dates with today and asks the presenter to reload profit and loss.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final TotalProfitSummaryFragment_ViewBinding binding;

  final TotalProfitSummaryFragment fragment;

  SearchClickListener(TotalProfitSummaryFragment_ViewBinding binding,
      TotalProfitSummaryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
