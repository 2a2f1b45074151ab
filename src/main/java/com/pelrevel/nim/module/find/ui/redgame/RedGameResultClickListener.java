/*
 * Debounced click handler for a RedGameResultListFragment view binding: DebouncingOnClickListener
 * drops rapid repeat taps and hands the rest to the fragment.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedGameResultClickListener extends DebouncingOnClickListener {
  final RedGameResultListFragment_ViewBinding binding;
  final RedGameResultListFragment fragment;

  RedGameResultClickListener(RedGameResultListFragment_ViewBinding binding, RedGameResultListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // One shared fragment method handles every bound view, keyed on the view.
    this.fragment.onViewClicked(view);
  }
}
