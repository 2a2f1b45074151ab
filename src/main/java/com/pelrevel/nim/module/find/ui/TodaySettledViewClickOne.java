/*
 * Forwards a debounced click on a bound view, along with that view, to the settled bets fragment's
 * onViewClicked handler, keeping the binding next to the fragment.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class TodaySettledViewClickOne extends butterknife.internal.DebouncingOnClickListener {
  final TodaySettledFragment_ViewBinding binding;
  final TodaySettledFragment fragment;

   TodaySettledViewClickOne(TodaySettledFragment_ViewBinding binding, TodaySettledFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
