package com.pelrevel.nim.module.main.ui;

import io.reactivex.functions.Function;

/**
 * Maps the zero-based countdown tick emitted by the interval observable
 * to the remaining seconds: {@code activity.countdown - tick}.
 */
class SplashCountdownMapper implements Function<Long, Long> {

    final SplashActivity activity;

    SplashCountdownMapper(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        // With countdown 3, ticks 0, 1, 2, 3 map to 3, 2, 1, 0; any later tick gives a negative
        // value.
        return activity.countdown - aLong;
    }
}
