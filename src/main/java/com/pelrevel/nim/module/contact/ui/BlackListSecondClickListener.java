/*
 * Debounced click handler for BlackListFragment. ButterKnife's base class discards clicks that
 * arrive too soon after the last one before doClick runs.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlackListSecondClickListener extends DebouncingOnClickListener {
   final BlackListFragment_ViewBinding binding;
   final BlackListFragment fragment;

   BlackListSecondClickListener(BlackListFragment_ViewBinding blackListFragment_ViewBinding, BlackListFragment blackListFragment) {
      this.binding = blackListFragment_ViewBinding;
      this.fragment = blackListFragment;
   }

   @Override
   public void doClick(View view) {
      // Shares onViewClicked(view) with BlackListClickListener, so the passed view is what tells
      // the two apart.
      this.fragment.onViewClicked(view);
   }
}
