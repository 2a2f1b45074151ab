/*
 * Forwards debounced clicks on a PwdSetFragment view to the fragment, which tells the controls
 * apart by the view it receives.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdSetClickListener1 extends DebouncingOnClickListener {
  final PwdSetFragment_ViewBinding binding;
  final PwdSetFragment fragment;

  PwdSetClickListener1(PwdSetFragment_ViewBinding binding, PwdSetFragment fragment) {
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
