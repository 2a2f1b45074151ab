package com.pelrevel.nim.module.find.ui.redgame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the clicked view to GameRedChatFragment.onViewClicked, with
 * repeat clicks debounced by the base class. The binding field is stored but not read.
 */
class GameRedChatThirdClickListener extends DebouncingOnClickListener {
    final GameRedChatFragment_ViewBinding binding;
    final GameRedChatFragment fragment;

    GameRedChatThirdClickListener(GameRedChatFragment_ViewBinding binding, GameRedChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
