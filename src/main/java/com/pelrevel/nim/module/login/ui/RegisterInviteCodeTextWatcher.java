/*
 * Relays every edit of the register invite-code field to RegisterFragment.onInviteCodeChanged and
 * ignores the other two TextWatcher callbacks.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterInviteCodeTextWatcher implements TextWatcher {
  final RegisterFragment_ViewBinding binding;
  final RegisterFragment fragment;

  RegisterInviteCodeTextWatcher(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The fragment receives the complete current text on each change, including when the field is
   * cleared to empty.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onInviteCodeChanged(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
