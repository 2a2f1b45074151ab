/*
 * Hands a debounced click, with the view that was clicked, to the friend article fragment's
 * onViewClicked, holding the binding alongside the fragment.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class FriendArticleViewClickTwo extends butterknife.internal.DebouncingOnClickListener {
  final FriendArticleFragment_ViewBinding binding;
  final FriendArticleFragment fragment;

   FriendArticleViewClickTwo(FriendArticleFragment_ViewBinding binding, FriendArticleFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
