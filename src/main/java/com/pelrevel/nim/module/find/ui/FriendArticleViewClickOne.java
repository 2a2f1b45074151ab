/*
 * Forwards a debounced click on a bound view, together with that view, to the friend article
 * fragment's shared onViewClicked handler, keeping the binding beside the fragment.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class FriendArticleViewClickOne extends butterknife.internal.DebouncingOnClickListener {
  final FriendArticleFragment_ViewBinding binding;
  final FriendArticleFragment fragment;

   FriendArticleViewClickOne(FriendArticleFragment_ViewBinding binding, FriendArticleFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
