/*
 * Debounced click forwarder for the game history lottery screen: each accepted click passes the
 * clicked view to GameHistoryLotteryFragment.onViewClicked, which its sibling forwarder also
 * calls.
 */
package com.pelrevel.nim.module.find.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GameHistoryLotteryBindingAction extends DebouncingOnClickListener {
    GameHistoryLotteryBindingAction(GameHistoryLotteryFragment_ViewBinding b, GameHistoryLotteryFragment f) {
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
