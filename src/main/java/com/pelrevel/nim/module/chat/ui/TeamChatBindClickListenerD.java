/*
 * Debounced click handler for a team chat view; after repeat clicks are filtered, doClick hands
 * the clicked view to the fragment's onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

class TeamChatBindClickListenerD extends butterknife.internal.DebouncingOnClickListener {
  final TeamChatFragment_ViewBinding binding;

  final TeamChatFragment fragment;

  TeamChatBindClickListenerD(TeamChatFragment_ViewBinding binding,
      TeamChatFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
