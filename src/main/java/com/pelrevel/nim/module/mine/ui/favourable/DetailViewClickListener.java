/*
 * A debounced click handler that passes clicks to the detail fragment's onViewClicked, where the
 * view id picks the action. The base class ignores a repeat click that comes before the previous
 * one is handled.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailViewClickListener extends DebouncingOnClickListener {
  final FavourableActivityDetailFragment_ViewBinding binding;

  final FavourableActivityDetailFragment fragment;

  DetailViewClickListener(FavourableActivityDetailFragment_ViewBinding binding,
      FavourableActivityDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
