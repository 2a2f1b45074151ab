/*
 * Debounced click handler for GroupProfileFragment. ButterKnife's base class discards rapid repeat
 * clicks before the view is passed on.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupProfileClickListener extends DebouncingOnClickListener {
   final GroupProfileFragment fragment;
   final GroupProfileFragment_ViewBinding binding;

   GroupProfileClickListener(GroupProfileFragment_ViewBinding groupProfileFragment_ViewBinding, GroupProfileFragment groupProfileFragment) {
      this.binding = groupProfileFragment_ViewBinding;
      this.fragment = groupProfileFragment;
   }

   @Override
   public void doClick(View view) {
      // GroupProfileViewClickListener calls this same onViewClicked(view), so the view is what
      // tells the clicks apart.
      this.fragment.onViewClicked(view);
   }
}
