/*
 * Debounced click listener for EntertainmentGameFragment. doClick passes the clicked view straight
 * to onViewClicked, where the view's id decides what the click does.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntertainmentGameViewClickHandler extends DebouncingOnClickListener {
  final EntertainmentGameFragment_ViewBinding binding;

  final EntertainmentGameFragment fragment;

  EntertainmentGameViewClickHandler(EntertainmentGameFragment_ViewBinding binding,
      EntertainmentGameFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
