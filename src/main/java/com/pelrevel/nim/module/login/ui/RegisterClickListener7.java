/*
 * Forwards debounced clicks on a seventh RegisterFragment view to the fragment, passing the
 * clicked view as the only argument.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener7 extends DebouncingOnClickListener {
  final RegisterFragment_ViewBinding binding;
  final RegisterFragment fragment;

  RegisterClickListener7(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The same handler serves all the register click listeners, so behaviour changes belong in the
   * fragment.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
