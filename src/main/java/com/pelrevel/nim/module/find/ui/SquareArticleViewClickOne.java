/*
 * Forwards a debounced click on a bound view, along with that view, to the square article
 * fragment's onViewClicked handler, keeping the binding next to the fragment.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class SquareArticleViewClickOne extends butterknife.internal.DebouncingOnClickListener {
  final SquareArticleFragment_ViewBinding binding;
  final SquareArticleFragment fragment;

   SquareArticleViewClickOne(SquareArticleFragment_ViewBinding binding, SquareArticleFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
