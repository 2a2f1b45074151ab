/*
 * Forwards a debounced click on a bound view, together with that view, to the friend circle
 * fragment's onViewClicked handler.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class FriendCircleViewClickOne extends butterknife.internal.DebouncingOnClickListener {
  final FrendCircleFragment_ViewBinding binding;
  final FrendCircleFragment fragment;

   FriendCircleViewClickOne(FrendCircleFragment_ViewBinding binding, FrendCircleFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
