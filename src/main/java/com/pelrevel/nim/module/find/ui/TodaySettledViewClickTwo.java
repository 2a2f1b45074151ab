/*
 * Passes a debounced click and the clicked view on to the settled bets fragment's onViewClicked,
 * the handler shared with the other click wrapper.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class TodaySettledViewClickTwo extends butterknife.internal.DebouncingOnClickListener {
  final TodaySettledFragment_ViewBinding binding;
  final TodaySettledFragment fragment;

   TodaySettledViewClickTwo(TodaySettledFragment_ViewBinding binding, TodaySettledFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
