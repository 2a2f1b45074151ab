/*
 * Runnable that bumps the fragment's pollCount and, within the limit, reloads its game rate.
 */
package com.pelrevel.nim.module.find.ui;

class GameResultPollTask implements Runnable {
    final EntertainmentGameFragment outer;

    GameResultPollTask(EntertainmentGameFragment outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Counting comes first: starting from 0, runs one through five load and a sixth run only
        // counts.
        outer.pollCount++;
        // poll at most five times
        if(outer.pollCount <= 5) {
            outer.presenter.loadGameRate(outer.gameId);
        }
    }
}
