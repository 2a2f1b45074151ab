/*
 * Debounced click handler for BlackListFragment. ButterKnife's base class drops rapid repeat
 * clicks, then doClick hands the clicked view to the fragment.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlackListClickListener extends DebouncingOnClickListener {
   final BlackListFragment_ViewBinding binding;
   final BlackListFragment fragment;

   BlackListClickListener(BlackListFragment_ViewBinding blackListFragment_ViewBinding, BlackListFragment blackListFragment) {
      this.binding = blackListFragment_ViewBinding;
      this.fragment = blackListFragment;
   }

   @Override
   public void doClick(View view) {
      // BlackListSecondClickListener calls this same onViewClicked(view), so the view argument is
      // what distinguishes the clicks.
      this.fragment.onViewClicked(view);
   }
}
