/*
 * Passes a debounced click and the clicked view on to the friend circle fragment's onViewClicked,
 * the same handler the other wrapper uses.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

 class FriendCircleViewClickTwo extends butterknife.internal.DebouncingOnClickListener {
  final FrendCircleFragment_ViewBinding binding;
  final FrendCircleFragment fragment;

   FriendCircleViewClickTwo(FrendCircleFragment_ViewBinding binding, FrendCircleFragment fragment) {
     this.binding = binding;
     this.fragment = fragment;
  }

   @Override
   public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
