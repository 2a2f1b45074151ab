/*
 * A debounced handler for the recorded page's refresh button. It passes the click to
 * onViewClicked, which reloads from offset 0 with second argument 1. Rapid repeat clicks are
 * dropped by the base class.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyRecordedRefreshClickListener extends DebouncingOnClickListener {
  final FavourableApplyRecordedFragment_ViewBinding binding;

  final FavourableApplyRecordedFragment fragment;

  ApplyRecordedRefreshClickListener(FavourableApplyRecordedFragment_ViewBinding binding,
      FavourableApplyRecordedFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
