/*
 * Relays every edit of the repeat-password field to PwdSetFragment.onPwdAgainChanged and ignores
 * the other two TextWatcher callbacks.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

class PwdSetAgainTextWatcher implements TextWatcher {
  final PwdSetFragment_ViewBinding binding;
  final PwdSetFragment fragment;

  PwdSetAgainTextWatcher(PwdSetFragment_ViewBinding binding, PwdSetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * s is the field's whole current text after the change, so the fragment sees deletions and an
   * empty field as well.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onPwdAgainChanged(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
