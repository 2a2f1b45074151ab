/*
 * Relays every edit of the forgot-password phone field to ForgetPasswordFragment.onPhoneChanged
 * and ignores the other two TextWatcher callbacks.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPasswordPhoneTextWatcher implements TextWatcher {
  final ForgetPasswordFragment_ViewBinding binding;

  final ForgetPasswordFragment fragment;

  ForgetPasswordPhoneTextWatcher(ForgetPasswordFragment_ViewBinding binding,
      ForgetPasswordFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * s is the field's whole current text after the change, so the fragment sees deletions and an
   * empty field as well as insertions.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onPhoneChanged(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
