/*
 * Debounced click handler for AddFriendTeamFragment. Clicks that arrive too soon after the
 * previous one are dropped by ButterKnife's base class before doClick runs.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendTeamSecondClickListener extends DebouncingOnClickListener {
   final AddFriendTeamFragment_ViewBinding binding;
   final AddFriendTeamFragment fragment;

   AddFriendTeamSecondClickListener(AddFriendTeamFragment_ViewBinding addFriendTeamFragment_ViewBinding, AddFriendTeamFragment addFriendTeamFragment) {
      this.binding = addFriendTeamFragment_ViewBinding;
      this.fragment = addFriendTeamFragment;
   }

   @Override
   public void doClick(View view) {
      // The same onViewClicked(view) also receives clicks from the other AddFriendTeam listeners,
      // so the clicked view is the only thing that differs.
      this.fragment.onViewClicked(view);
   }
}
