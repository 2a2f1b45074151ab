/*
 * Reloads the game rate for the fragment reached through RetryState on every run, with no limit,
 * unlike the counting poll task.
 */
package com.pelrevel.nim.module.find.ui;

import com.pelrevel.nim.game.activity.GameRatePresenter;

final class EntertainmentRetryTask implements Runnable {
    EntertainmentRetryTask(EntertainmentTwoGameFragment.RetryState o) {
        outer = o;
    }
    final EntertainmentTwoGameFragment.RetryState outer;
    @Override
    public void run() {
        ((GameRatePresenter) outer.fragment.presenter).loadGameRate(outer.fragment.gameId);
    }
}
