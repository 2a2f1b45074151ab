package com.pelrevel.nim.module.find.ui.redgame;

import io.reactivex.functions.Predicate;

/**
 * Lets timer ticks through until the red rain has been stopped.
 */
class BullfightTimerFilter implements Predicate<Long> {
    final BullfightRedPackFragment fragment;

    BullfightTimerFilter(BullfightRedPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean test(Long aLong) throws Exception {
        // Once redRainStopped is set, every later tick is dropped. The tick value is ignored.
        return !fragment.redRainStopped;
    }
}
