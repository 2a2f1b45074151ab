/*
 * Forwards each click on the attached view to the add-friend fragment's action handler.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;

class AddFriendClickListener implements View.OnClickListener {
  final AddFriendFragment fragment;

  AddFriendClickListener(AddFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.onActionClicked();
  }
}
