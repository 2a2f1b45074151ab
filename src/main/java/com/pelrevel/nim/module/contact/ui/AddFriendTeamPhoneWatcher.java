/*
 * Reports each edit of a text field to AddFriendTeamFragment.onPhoneChanged, running on every
 * change through onTextChanged; afterTextChanged and beforeTextChanged are left empty.
 */
package com.pelrevel.nim.module.contact.ui;

import android.text.Editable;
import android.text.TextWatcher;

class AddFriendTeamPhoneWatcher implements TextWatcher {
   final AddFriendTeamFragment_ViewBinding binding;
   final AddFriendTeamFragment fragment;

   AddFriendTeamPhoneWatcher(AddFriendTeamFragment_ViewBinding addFriendTeamFragment_ViewBinding, AddFriendTeamFragment addFriendTeamFragment) {
      this.binding = addFriendTeamFragment_ViewBinding;
      this.fragment = addFriendTeamFragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // The full current CharSequence is handed over rather than the start, before and count
      // range, so the fragment works on the whole value.
      this.fragment.onPhoneChanged(charSequence);
   }
}
