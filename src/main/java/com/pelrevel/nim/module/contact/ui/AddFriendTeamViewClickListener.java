/*
 * Debounced click handler for AddFriendTeamFragment. ButterKnife's base class ignores clicks that
 * closely follow an earlier one, and the rest are forwarded with their view.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendTeamViewClickListener extends DebouncingOnClickListener {
   final AddFriendTeamFragment_ViewBinding binding;
   final AddFriendTeamFragment fragment;

   AddFriendTeamViewClickListener(AddFriendTeamFragment_ViewBinding addFriendTeamFragment_ViewBinding, AddFriendTeamFragment addFriendTeamFragment) {
      this.binding = addFriendTeamFragment_ViewBinding;
      this.fragment = addFriendTeamFragment;
   }

   @Override
   public void doClick(View view) {
      // The same fragment method handles the second, third and fourth listeners too, so only the
      // passed view separates them.
      this.fragment.onViewClicked(view);
   }
}
