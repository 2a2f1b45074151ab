/*
 * Debounced click handler for a RedGameSendChanLeiFragment view binding: taps that pass
 * DebouncingOnClickListener's repeat filter are handed to the fragment's click method.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChanLeiClickListener extends DebouncingOnClickListener {
  final RedGameSendChanLeiFragment_ViewBinding binding;
  final RedGameSendChanLeiFragment fragment;

  ChanLeiClickListener(RedGameSendChanLeiFragment_ViewBinding binding, RedGameSendChanLeiFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment tells clicks apart by the view it receives.
    this.fragment.onViewClicked(view);
  }
}
