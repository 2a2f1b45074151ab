/*
 * Passes each click that survives ButterKnife's debouncing to the game history lottery fragment's
 * onViewClicked with the clicked view, the same handler as the other forwarder.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GameHistoryLotteryBindingClick extends DebouncingOnClickListener {
    GameHistoryLotteryBindingClick(GameHistoryLotteryFragment_ViewBinding b, GameHistoryLotteryFragment f) {
        binding = b;
        fragment = f;
    }
    final GameHistoryLotteryFragment_ViewBinding binding;
    final GameHistoryLotteryFragment fragment;
    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
