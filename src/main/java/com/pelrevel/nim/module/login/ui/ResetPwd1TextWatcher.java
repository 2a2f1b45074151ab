/*
 * Relays every edit of the first ResetPwdFragment password field to onPwd1Changed and ignores the
 * other two TextWatcher callbacks.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ResetPwd1TextWatcher implements TextWatcher {
  final ResetPwdFragment_ViewBinding binding;
  final ResetPwdFragment fragment;

  ResetPwd1TextWatcher(ResetPwdFragment_ViewBinding binding, ResetPwdFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The fragment receives the complete current text on each change, including when the field is
   * cleared to empty.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onPwd1Changed(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
