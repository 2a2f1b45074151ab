/*
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs; doClick then passes
 * the clicked view unchanged to the team manage info fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamManageInfoBindClickListenerA extends butterknife.internal.DebouncingOnClickListener {
  final TeamManageInfoFragment_ViewBinding binding;

  final TeamManageInfoFragment fragment;

  TeamManageInfoBindClickListenerA(TeamManageInfoFragment_ViewBinding binding,
      TeamManageInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
