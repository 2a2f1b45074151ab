/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * EntertainmentGameFragment.onViewClicked, passing the clicked view so the fragment can branch on
 * its id.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EntertainmentGameSecondClickHandler extends DebouncingOnClickListener {
  final EntertainmentGameFragment_ViewBinding binding;

  final EntertainmentGameFragment fragment;

  EntertainmentGameSecondClickHandler(EntertainmentGameFragment_ViewBinding binding,
      EntertainmentGameFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
