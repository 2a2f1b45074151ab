/*
 * Debounced click handler for a BullfightSendRedPackFragment view binding:
 * DebouncingOnClickListener drops rapid repeat taps and forwards the rest to the fragment.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BullfightSendClickB extends DebouncingOnClickListener {
  final BullfightSendRedPackFragment_ViewBinding binding;
  final BullfightSendRedPackFragment fragment;

  BullfightSendClickB(BullfightSendRedPackFragment_ViewBinding binding, BullfightSendRedPackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // One shared fragment method handles every bound view, keyed on the view.
    this.fragment.onViewClicked(view);
  }
}
