package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.view.View;

/**
 * Debounced click handler attached by the detail fragment's view binding. Every accepted click is
 * forwarded to the fragment's onViewClicked, which tells the views apart by the clicked view's id.
 */
class GameSmallSummaryDetailClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final GameSmallSummaryDetailFragment_ViewBinding binding;
    final GameSmallSummaryDetailFragment fragment;

    GameSmallSummaryDetailClickListener2(GameSmallSummaryDetailFragment_ViewBinding binding, GameSmallSummaryDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
