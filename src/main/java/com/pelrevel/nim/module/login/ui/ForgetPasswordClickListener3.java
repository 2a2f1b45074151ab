/*
 * Forwards debounced clicks on a third ForgetPasswordFragment view to the fragment, passing the
 * clicked view as the only argument.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener3 extends DebouncingOnClickListener {
  final ForgetPasswordFragment_ViewBinding binding;

  final ForgetPasswordFragment fragment;

  ForgetPasswordClickListener3(ForgetPasswordFragment_ViewBinding binding,
      ForgetPasswordFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The fragment branches on the view, so this listener adds no logic of its own.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
