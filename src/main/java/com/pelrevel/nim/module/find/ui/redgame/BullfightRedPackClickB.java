/*
 * Debounced click handler tied to a BullfightRedPackFragment view binding:
 * DebouncingOnClickListener filters rapid repeat taps and hands the rest to this method.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BullfightRedPackClickB extends DebouncingOnClickListener {
  final BullfightRedPackFragment_ViewBinding binding;
  final BullfightRedPackFragment fragment;

  BullfightRedPackClickB(BullfightRedPackFragment_ViewBinding binding, BullfightRedPackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment decides what to do from the view it receives.
    this.fragment.onViewClicked(view);
  }
}
