/*
 * Debounced click handler for a BullfightSendRedPackFragment view binding: taps that pass
 * DebouncingOnClickListener's repeat filter are forwarded to the fragment.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BullfightSendClickA extends DebouncingOnClickListener {
  final BullfightSendRedPackFragment_ViewBinding binding;
  final BullfightSendRedPackFragment fragment;

  BullfightSendClickA(BullfightSendRedPackFragment_ViewBinding binding, BullfightSendRedPackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment tells clicks apart by the view it receives.
    this.fragment.onViewClicked(view);
  }
}
