/*
 * Forwards debounced clicks on a sixth FastLoginFragment view to the fragment's shared
 * onViewClicked handler.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FastLoginClickListener6 extends DebouncingOnClickListener {
  final FastLoginFragment_ViewBinding binding;
  final FastLoginFragment fragment;

  FastLoginClickListener6(FastLoginFragment_ViewBinding binding, FastLoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Repeated taps while a click is pending never reach this method, because the base class filters
   * them.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
