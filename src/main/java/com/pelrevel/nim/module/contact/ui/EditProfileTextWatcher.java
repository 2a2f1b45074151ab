/*
 * Reports each edit of the bound profile field to the edit-profile fragment as it happens.
 */
package com.pelrevel.nim.module.contact.ui;

import android.text.Editable;
import android.text.TextWatcher;

class EditProfileTextWatcher implements TextWatcher {
  final EditProfileFragment_ViewBinding binding;

  final EditProfileFragment fragment;

  EditProfileTextWatcher(EditProfileFragment_ViewBinding binding,
      EditProfileFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Fires on every change with the current text, so the fragment sees new content without waiting
   * for afterTextChanged; the before and after hooks stay empty.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onContentChanged(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
