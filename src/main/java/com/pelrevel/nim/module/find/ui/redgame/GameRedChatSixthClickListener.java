package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that sends the clicked view to GameRedChatFragment.onViewClicked, and
 * DebouncingOnClickListener drops quick repeat clicks. The binding reference is held but not used.
 */
class GameRedChatSixthClickListener extends DebouncingOnClickListener {
    final GameRedChatFragment_ViewBinding binding;
    final GameRedChatFragment fragment;

    GameRedChatSixthClickListener(GameRedChatFragment_ViewBinding binding, GameRedChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
