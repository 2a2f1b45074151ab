/*
 * Relays every edit of the register code field to RegisterFragment.onCodeChanged and ignores the
 * other two TextWatcher callbacks.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterCodeTextWatcher implements TextWatcher {
  final RegisterFragment_ViewBinding binding;
  final RegisterFragment fragment;

  RegisterCodeTextWatcher(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * s is the field's whole current text after the change, so the fragment sees deletions and an
   * empty field too.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onCodeChanged(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
