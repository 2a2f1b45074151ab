/*
 * Debounced click listener used by the feedback binding, which forwards the clicked view to
 * FeedBackFragment.onViewClicked. The base class drops rapid repeat clicks.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener2 extends DebouncingOnClickListener {
  final FeedBackFragment_ViewBinding binding;
  final FeedBackFragment fragment;

  FeedBackClickListener2(FeedBackFragment_ViewBinding binding, FeedBackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
