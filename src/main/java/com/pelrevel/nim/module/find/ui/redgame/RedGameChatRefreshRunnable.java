/*
 * Runnable that reaches the fragment through the given GameRedChatRefreshTask and calls its
 * refreshData.
 */
package com.pelrevel.nim.module.find.ui.redgame;

class RedGameChatRefreshRunnable implements Runnable {
    final GameRedChatFragment.GameRedChatRefreshTask target;

    RedGameChatRefreshRunnable(GameRedChatFragment.GameRedChatRefreshTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.fragment.refreshData();
    }
}
