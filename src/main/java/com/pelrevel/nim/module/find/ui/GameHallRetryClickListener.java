/*
 * Routes debounced retry clicks to the game hall fragment's onViewClicked with the clicked view.
 * The ButterKnife base ignores further clicks until its re-enable step has run.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameHallRetryClickListener extends DebouncingOnClickListener {
    final GameHallListFragment_ViewBinding binding;
    final GameHallListFragment fragment;

    GameHallRetryClickListener(GameHallListFragment_ViewBinding binding, GameHallListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
