/*
 * Relays every edit of the second ResetPwdFragment password field to onPwd2Changed and ignores the
 * other two TextWatcher callbacks.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ResetPwd2TextWatcher implements TextWatcher {
  final ResetPwdFragment_ViewBinding binding;
  final ResetPwdFragment fragment;

  ResetPwd2TextWatcher(ResetPwdFragment_ViewBinding binding, ResetPwdFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * s is the field's whole current text after the change, so deletions and an empty field reach
   * the fragment too.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onPwd2Changed(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
