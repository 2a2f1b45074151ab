/*
 * On each emitted tick, scrolls TimeRedFragment's list vertically by 66 dp, converted to pixels,
 * with a linear interpolator. The tick value, the subscription, errors and completion are ignored.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.animation.LinearInterpolator;

import lib.common.app.util.DensityUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TimeRedTickObserver implements Observer<Long> {
    final TimeRedFragment timeRedFragment;

    TimeRedTickObserver(final TimeRedFragment timeRedFragment) {

        this.timeRedFragment = timeRedFragment;
    }

    @Override
    public void onSubscribe(final Disposable d) {

    }

    @Override
    public void onNext(final Long aLong) {
        timeRedFragment.mList.smoothScrollBy(0, DensityUtils.dpToPx(66), new LinearInterpolator());
    }

    @Override
    public void onError(final Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
