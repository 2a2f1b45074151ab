/*
 * Debounced click listener for FriendCircleDetailFragment that passes each accepted click, with
 * its view, to the fragment's onViewClicked, which branches on the view id.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendCircleClickHandler extends DebouncingOnClickListener {
  final FriendCircleDetailFragment_ViewBinding binding;

  final FriendCircleDetailFragment fragment;

  FriendCircleClickHandler(FriendCircleDetailFragment_ViewBinding binding,
      FriendCircleDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
