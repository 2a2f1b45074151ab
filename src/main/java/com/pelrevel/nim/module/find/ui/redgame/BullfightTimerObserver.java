/*
 * Consumes timer ticks and, while the fragment's timerEnabled flag is set, refreshes the game
 * state and then the red-packet list on each tick. The subscription, errors and completion are
 * ignored, so the Disposable is not kept here.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BullfightTimerObserver implements Observer<Long> {
    final BullfightRedPackFragment fragment;

    BullfightTimerObserver(BullfightRedPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long aLong) {
        // When timerEnabled is false, ticks still arrive but are dropped without any refresh.
        if (fragment.timerEnabled) {
            fragment.refreshGameState();
            fragment.refreshRedPackList();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
