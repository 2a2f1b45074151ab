/*
 * Debounced click handler for a RedGameSendDoreFragment view binding: DebouncingOnClickListener
 * drops rapid repeat taps and forwards the rest to the fragment.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoreClickListener extends DebouncingOnClickListener {
  final RedGameSendDoreFragment_ViewBinding binding;
  final RedGameSendDoreFragment fragment;

  DoreClickListener(RedGameSendDoreFragment_ViewBinding binding, RedGameSendDoreFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment tells clicks apart by the view it receives.
    this.fragment.onViewClicked(view);
  }
}
