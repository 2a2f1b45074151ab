package com.pelrevel.nim.module.main.ui;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes the banner countdown and updates the "left time" label
 * ("剩余N秒" / "剩余0秒").  When the countdown length is three seconds and
 * the remaining time reaches zero, it navigates to {@link SplashActivity}.
 */
class AdvertisementCountdownObserver implements Observer<Long> {

    final AdvertisementActivity activity;

    AdvertisementCountdownObserver(AdvertisementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Long i) {
        // Negative remaining values, reached once ticks pass the countdown, are shown as zero.
        if (i >= 0) {
            activity.timerView.setText("剩余" + i + "秒");
        } else {
            activity.timerView.setText("剩余0秒");
        }
        // Navigation happens only for a three-second countdown; with any other length this
        // observer only updates the label.
        if (activity.countdown == 3) {
            if (i == 0) {
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
        }
    }

    @Override
    public void onError(Throwable t) {}

    @Override
    public void onComplete() {}
}
