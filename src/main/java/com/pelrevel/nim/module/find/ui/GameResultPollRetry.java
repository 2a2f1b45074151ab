/*
 * Runnable that asks the fragment's presenter for the game rate of its gameId again, without
 * checking or changing pollCount.
 */
package com.pelrevel.nim.module.find.ui;

class GameResultPollRetry implements Runnable {
    final EntertainmentGameFragment.GameResultPollState pollTask;

    GameResultPollRetry(EntertainmentGameFragment.GameResultPollState pollTask) {
        this.pollTask = pollTask;
    }

    @Override
    public void run() {
        pollTask.outer.presenter.loadGameRate(pollTask.outer.gameId);
    }
}
