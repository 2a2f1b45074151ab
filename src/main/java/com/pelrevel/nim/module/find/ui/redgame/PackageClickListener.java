/*
 * Debounced click handler for a RedGameSendPackageFragment view binding: taps that pass
 * DebouncingOnClickListener's repeat filter are forwarded to the fragment.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PackageClickListener extends DebouncingOnClickListener {
  final RedGameSendPackageFragment_ViewBinding binding;
  final RedGameSendPackageFragment fragment;

  PackageClickListener(RedGameSendPackageFragment_ViewBinding binding, RedGameSendPackageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment tells clicks apart by the view it receives.
    this.fragment.onViewClicked(view);
  }
}
