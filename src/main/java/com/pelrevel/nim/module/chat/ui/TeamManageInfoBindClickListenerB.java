/*
 * Debounced click handler for a team manage info view: repeat clicks are filtered first, then the
 * clicked view goes unchanged to the fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamManageInfoBindClickListenerB extends butterknife.internal.DebouncingOnClickListener {
  final TeamManageInfoFragment_ViewBinding binding;

  final TeamManageInfoFragment fragment;

  TeamManageInfoBindClickListenerB(TeamManageInfoFragment_ViewBinding binding,
      TeamManageInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
