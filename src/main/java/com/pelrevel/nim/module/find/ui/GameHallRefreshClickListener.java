/*
 * Sends debounced clicks to the game hall fragment's onViewClicked, which gets the clicked view
 * and can tell the buttons apart by id. The ButterKnife debouncing base drops repeat clicks until
 * it re-enables itself.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameHallRefreshClickListener extends DebouncingOnClickListener {
    final GameHallListFragment_ViewBinding binding;
    final GameHallListFragment fragment;

    GameHallRefreshClickListener(GameHallListFragment_ViewBinding binding, GameHallListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
