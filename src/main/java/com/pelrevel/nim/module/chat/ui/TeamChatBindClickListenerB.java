/*
 * Debounced click handler for a team chat view: repeat clicks are filtered first, then the clicked
 * view goes unchanged to the fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamChatBindClickListenerB extends butterknife.internal.DebouncingOnClickListener {
  final TeamChatFragment_ViewBinding binding;

  final TeamChatFragment fragment;

  TeamChatBindClickListenerB(TeamChatFragment_ViewBinding binding,
      TeamChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
