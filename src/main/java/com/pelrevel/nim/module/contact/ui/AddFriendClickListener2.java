/*
 * Forwards clicks on a view bound for AddFriendFragment to the fragment's no-argument
 * onViewClicked. ButterKnife's debouncing base class first drops clicks that follow too closely on
 * an earlier one.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendClickListener2 extends DebouncingOnClickListener {
   final AddFriendFragment_ViewBinding binding;
   final AddFriendFragment fragment;

   AddFriendClickListener2(AddFriendFragment_ViewBinding addFriendFragment_ViewBinding, AddFriendFragment addFriendFragment) {
      this.binding = addFriendFragment_ViewBinding;
      this.fragment = addFriendFragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked();
   }
}
