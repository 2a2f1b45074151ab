/*
 * A debounced handler for the recorded page's retry button. Because it passes the click to
 * onViewClicked, retry gets the same reload as refresh: offset 0, second argument 1.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyRecordedRetryClickListener extends DebouncingOnClickListener {
  final FavourableApplyRecordedFragment_ViewBinding binding;

  final FavourableApplyRecordedFragment fragment;

  ApplyRecordedRetryClickListener(FavourableApplyRecordedFragment_ViewBinding binding,
      FavourableApplyRecordedFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
