/*
 * A debounced click handler that passes the click to the activity fragment's onViewClicked, where
 * the view id picks the action. The ButterKnife base class drops repeat clicks that come before
 * the previous one is handled.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityRetryClickListener extends DebouncingOnClickListener {
  final FavourableActivityFragment_ViewBinding binding;

  final FavourableActivityFragment fragment;

  ActivityRetryClickListener(FavourableActivityFragment_ViewBinding binding,
      FavourableActivityFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
