/*
 * Debounced click handler for AddFriendTeamFragment. ButterKnife's base class filters out clicks
 * that come too close together, and only the accepted ones reach doClick.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendTeamThirdClickListener extends DebouncingOnClickListener {
   final AddFriendTeamFragment_ViewBinding binding;
   final AddFriendTeamFragment fragment;

   AddFriendTeamThirdClickListener(AddFriendTeamFragment_ViewBinding addFriendTeamFragment_ViewBinding, AddFriendTeamFragment addFriendTeamFragment) {
      this.binding = addFriendTeamFragment_ViewBinding;
      this.fragment = addFriendTeamFragment;
   }

   @Override
   public void doClick(View view) {
      // The clicked view goes unchanged to onViewClicked, which the sibling AddFriendTeam
      // listeners also call.
      this.fragment.onViewClicked(view);
   }
}
