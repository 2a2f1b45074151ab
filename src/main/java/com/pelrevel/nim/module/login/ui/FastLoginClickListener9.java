/*
 * Forwards debounced clicks on a ninth FastLoginFragment view to the fragment, passing the clicked
 * view as the only argument.
 */
package com.pelrevel.nim.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FastLoginClickListener9 extends DebouncingOnClickListener {
  final FastLoginFragment_ViewBinding binding;
  final FastLoginFragment fragment;

  FastLoginClickListener9(FastLoginFragment_ViewBinding binding, FastLoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The fragment decides what happens by inspecting the view handed over here.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
