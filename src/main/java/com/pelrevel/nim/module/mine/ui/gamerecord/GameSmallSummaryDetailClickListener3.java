package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

/**
 * Debounced click handler created by the detail fragment's view binding. Each accepted click is
 * passed unchanged to the fragment's onViewClicked, which decides by view id what happens.
 */
class GameSmallSummaryDetailClickListener3 extends butterknife.internal.DebouncingOnClickListener {
    final GameSmallSummaryDetailFragment_ViewBinding binding;
    final GameSmallSummaryDetailFragment fragment;

    GameSmallSummaryDetailClickListener3(GameSmallSummaryDetailFragment_ViewBinding binding, GameSmallSummaryDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
