/*
 * Opens the add-friend screen from the search page, passing 1 to its factory.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import com.pelrevel.nim.module.contact.ui.AddFriendFragment;

class SearchAddFriendClickListener implements View.OnClickListener {
  final SearchFragment fragment;

  SearchAddFriendClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.start(AddFriendFragment.newInstance(1));
  }
}
