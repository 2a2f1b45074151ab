/*
 * Debounced click handler for GroupProfileFragment. ButterKnife's base class ignores clicks that
 * closely follow an earlier one, and the rest are forwarded with their view.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupProfileViewClickListener extends DebouncingOnClickListener {
   final GroupProfileFragment_ViewBinding binding;
   final GroupProfileFragment fragment;

   GroupProfileViewClickListener(GroupProfileFragment_ViewBinding groupProfileFragment_ViewBinding, GroupProfileFragment groupProfileFragment) {
      this.binding = groupProfileFragment_ViewBinding;
      this.fragment = groupProfileFragment;
   }

   @Override
   public void doClick(View view) {
      // Shares onViewClicked(view) with GroupProfileClickListener, so the passed view is the only
      // difference.
      this.fragment.onViewClicked(view);
   }
}
