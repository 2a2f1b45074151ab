/*
 * Plain click handler, without debouncing, that calls pop() on AddFriendTeamFragment whenever its
 * view is clicked.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class AddFriendTeamClickListener implements View.OnClickListener {
   final AddFriendTeamFragment fragment;

   AddFriendTeamClickListener(AddFriendTeamFragment addFriendTeamFragment) {
      this.fragment = addFriendTeamFragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.pop();
   }
}
