/*
 * DebouncingOnClickListener drops rapid repeat clicks; each accepted click reaches doClick, which
 * forwards the clicked view to the team chat fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamChatBindClickListenerC extends butterknife.internal.DebouncingOnClickListener {
  final TeamChatFragment_ViewBinding binding;

  final TeamChatFragment fragment;

  TeamChatBindClickListenerC(TeamChatFragment_ViewBinding binding,
      TeamChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
