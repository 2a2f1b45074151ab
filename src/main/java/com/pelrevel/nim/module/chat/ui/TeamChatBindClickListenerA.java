/*
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs; doClick then passes
 * the clicked view unchanged to the team chat fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamChatBindClickListenerA extends butterknife.internal.DebouncingOnClickListener {
  final TeamChatFragment_ViewBinding binding;

  final TeamChatFragment fragment;

  TeamChatBindClickListenerA(TeamChatFragment_ViewBinding binding,
      TeamChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
