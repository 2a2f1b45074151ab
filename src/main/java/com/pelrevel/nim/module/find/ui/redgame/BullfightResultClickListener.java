/*
 * Debounced click handler for a BullfightRedPackResultFragment view binding: taps that pass
 * DebouncingOnClickListener's repeat filter are handed to the fragment's click method.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BullfightResultClickListener extends DebouncingOnClickListener {
  final BullfightRedPackResultFragment_ViewBinding binding;
  final BullfightRedPackResultFragment fragment;

  BullfightResultClickListener(BullfightRedPackResultFragment_ViewBinding binding, BullfightRedPackResultFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment tells clicks apart by the view passed in.
    this.fragment.onViewClicked(view);
  }
}
