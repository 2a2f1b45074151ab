/*
 * Debounced click handler from TeamChatFragment's view binding that passes the clicked view on to
 * onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamChatBindingClickListener extends DebouncingOnClickListener {
    final TeamChatFragment_ViewBinding binding;
    final TeamChatFragment target;

    TeamChatBindingClickListener(TeamChatFragment_ViewBinding teamChatFragment_ViewBinding, TeamChatFragment teamChatFragment) {
        this.binding = teamChatFragment_ViewBinding;
        this.target = teamChatFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
