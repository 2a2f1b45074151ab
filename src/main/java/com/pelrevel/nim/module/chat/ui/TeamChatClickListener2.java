/*
 * Debounced click handler for a second TeamChatFragment bound view, doing the same as
 * TeamChatBindingClickListener: it passes the clicked view to onViewClicked.
 */
package com.pelrevel.nim.module.chat.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamChatClickListener2 extends DebouncingOnClickListener {
    final TeamChatFragment_ViewBinding binding;
    final TeamChatFragment target;

    TeamChatClickListener2(TeamChatFragment_ViewBinding teamChatFragment_ViewBinding, TeamChatFragment teamChatFragment) {
        this.binding = teamChatFragment_ViewBinding;
        this.target = teamChatFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
