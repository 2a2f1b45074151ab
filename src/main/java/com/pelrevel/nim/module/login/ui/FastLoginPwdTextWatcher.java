/*
 * Relays every edit of the fast-login password field to FastLoginFragment.onPwdChanged and ignores
 * the other two TextWatcher callbacks.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

class FastLoginPwdTextWatcher implements TextWatcher {
  final FastLoginFragment_ViewBinding binding;
  final FastLoginFragment fragment;

  FastLoginPwdTextWatcher(FastLoginFragment_ViewBinding binding, FastLoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The fragment receives the complete current text on each change, including when the field is
   * cleared to empty.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onPwdChanged(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
