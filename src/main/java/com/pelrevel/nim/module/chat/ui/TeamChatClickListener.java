/*
 * Debounced click handler created by TeamChatFragment_ViewBinding; each click that passes the
 * debounce is handed with its view to TeamChatFragment.onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamChatClickListener extends DebouncingOnClickListener {
    final TeamChatFragment_ViewBinding binding;
    final TeamChatFragment target;

    TeamChatClickListener(TeamChatFragment_ViewBinding binding, TeamChatFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
