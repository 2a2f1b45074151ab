/*
 * Forwards debounced clicks on a ResetPwdFragment view to the fragment, which tells the controls
 * apart by the view it receives.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdClickListener1 extends DebouncingOnClickListener {
  final ResetPwdFragment_ViewBinding binding;
  final ResetPwdFragment fragment;

  ResetPwdClickListener1(ResetPwdFragment_ViewBinding binding, ResetPwdFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Butter Knife's base class skips this call while an earlier click is still pending.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
