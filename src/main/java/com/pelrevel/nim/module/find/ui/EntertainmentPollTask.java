/*
 * Polls the game rate through the fragment's presenter, counting each run in the fragment's shared
 * retryCount.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.GameRatePresenter;

final class EntertainmentPollTask implements Runnable {
    EntertainmentPollTask(EntertainmentTwoGameFragment f) {
        fragment = f;
    }
    final EntertainmentTwoGameFragment fragment;
    @Override
    public void run() {
        fragment.retryCount++;
        // Runs 1 to 5 load the rate; from the sixth run on, nothing loads until something resets
        // retryCount.
        if (fragment.retryCount <= 5) ((GameRatePresenter) fragment.presenter).loadGameRate(fragment.gameId);
    }
}
