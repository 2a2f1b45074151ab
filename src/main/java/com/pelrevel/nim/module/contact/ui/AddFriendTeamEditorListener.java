/*
 * Watches editor actions on a text field in AddFriendTeamFragment and only logs when the search
 * action fires.
 */
package com.pelrevel.nim.module.contact.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

class AddFriendTeamEditorListener implements TextView.OnEditorActionListener {
   final AddFriendTeamFragment fragment;

   AddFriendTeamEditorListener(AddFriendTeamFragment addFriendTeamFragment) {
      this.fragment = addFriendTeamFragment;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 3 is the value of EditorInfo.IME_ACTION_SEARCH; all other actions are ignored.
      if(actionId == 3) {
         Log.d("print", "onEditorAction: 点击搜索");
      }

      // Returning false leaves the action unconsumed, so the default editor handling still runs.
      return false;
   }
}
