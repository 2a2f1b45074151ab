/*
 * Passes a debounced click and the clicked view to the friend article fragment's onViewClicked,
 * the same handler the other two click wrappers call.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class FriendArticleViewClickThree extends butterknife.internal.DebouncingOnClickListener {
  final FriendArticleFragment_ViewBinding binding;
  final FriendArticleFragment fragment;

   FriendArticleViewClickThree(FriendArticleFragment_ViewBinding binding, FriendArticleFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
