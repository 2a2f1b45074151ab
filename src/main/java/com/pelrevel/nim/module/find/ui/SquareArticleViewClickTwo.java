/*
 * Passes a debounced click and the view that was clicked to the square article fragment's
 * onViewClicked, the handler shared with the other click wrapper.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class SquareArticleViewClickTwo extends butterknife.internal.DebouncingOnClickListener {
  final SquareArticleFragment_ViewBinding binding;
  final SquareArticleFragment fragment;

   SquareArticleViewClickTwo(SquareArticleFragment_ViewBinding binding, SquareArticleFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
