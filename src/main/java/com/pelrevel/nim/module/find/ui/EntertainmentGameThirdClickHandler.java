/*
 * Click listener that hands every debounced click to the fragment's onViewClicked with the clicked
 * view. It keeps the binding that created it alongside the fragment.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntertainmentGameThirdClickHandler extends DebouncingOnClickListener {
  final EntertainmentGameFragment_ViewBinding binding;

  final EntertainmentGameFragment fragment;

  EntertainmentGameThirdClickHandler(EntertainmentGameFragment_ViewBinding binding,
      EntertainmentGameFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
