package com.pelrevel.nim.module.main.ui;

import android.content.Intent;
import android.view.View;

/**
 * Skips the advertisement: goes on to {@link SplashActivity} at once.
 */
class SkipClickListener implements View.OnClickListener {

    final AdvertisementActivity activity;

    SkipClickListener(AdvertisementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
