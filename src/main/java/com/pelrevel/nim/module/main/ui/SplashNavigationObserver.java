package com.pelrevel.nim.module.main.ui;

import android.content.Intent;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the countdown reaching zero and navigates to {@link MainActivity},
 * passing on the {@code isReLogin} flag of {@link SplashActivity}.
 */
class SplashNavigationObserver implements Observer<Long> {

    final SplashActivity activity;

    SplashNavigationObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Long i) {
        // Only the tick with zero seconds left navigates; earlier ticks do nothing.
        if (i == 0) {
            Intent intent = new Intent(activity, MainActivity.class);
            // propagate the re-login flag
            intent.putExtra("isReLogin", activity.isReLogin);
            Log.e("111111", activity.isReLogin + "");
            activity.startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable t) {}

    @Override
    public void onComplete() {}
}
