package com.pelrevel.nim.module.find.ui.redgame;

/**
 * Runnable that reaches the fragment through the given GameRedChatRefreshRetryTask and calls its
 * refreshData.
 */
class RedGameChatRetryRunnable implements Runnable {
    final GameRedChatFragment.GameRedChatRefreshRetryTask target;

    RedGameChatRetryRunnable(GameRedChatFragment.GameRedChatRefreshRetryTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.fragment.refreshData();
    }
}
