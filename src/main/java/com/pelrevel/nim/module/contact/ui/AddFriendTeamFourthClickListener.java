/*
 * Debounced click handler for AddFriendTeamFragment. ButterKnife's base class drops clicks that
 * come too soon after the last one, then doClick passes the clicked view on to the fragment.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendTeamFourthClickListener extends DebouncingOnClickListener {
   final AddFriendTeamFragment_ViewBinding binding;
   final AddFriendTeamFragment fragment;

   AddFriendTeamFourthClickListener(AddFriendTeamFragment_ViewBinding addFriendTeamFragment_ViewBinding, AddFriendTeamFragment addFriendTeamFragment) {
      this.binding = addFriendTeamFragment_ViewBinding;
      this.fragment = addFriendTeamFragment;
   }

   @Override
   public void doClick(View view) {
      // The view is passed through unchanged, and the sibling listeners call this same
      // onViewClicked(view).
      this.fragment.onViewClicked(view);
   }
}
