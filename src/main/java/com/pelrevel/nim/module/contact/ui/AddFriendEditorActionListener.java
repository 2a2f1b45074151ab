/*
 * Starts the add-friend fragment's search when the keyboard's search action fires and ignores
 * every other editor action.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AddFriendEditorActionListener implements TextView.OnEditorActionListener {
  final AddFriendFragment fragment;

  AddFriendEditorActionListener(AddFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      fragment.doSearch();
    }
    // Returning false leaves the event unconsumed, so the text view still runs its default
    // handling.
    return false;
  }
}
