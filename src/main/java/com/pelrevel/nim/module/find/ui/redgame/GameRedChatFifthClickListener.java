package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view to GameRedChatFragment.onViewClicked, so
 * rapid repeat taps are dropped. The stored binding is never read in doClick.
 */
class GameRedChatFifthClickListener extends DebouncingOnClickListener {
    final GameRedChatFragment_ViewBinding binding;
    final GameRedChatFragment fragment;

    GameRedChatFifthClickListener(GameRedChatFragment_ViewBinding binding, GameRedChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
