/*
 * Sends the user back to the launcher: a click opens SplashActivity, then asks ActivityStack to
 * finish the screens above that class.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.content.Intent;
import android.view.View;

import app.util.ActivityStack;

import com.pelrevel.nim.module.main.ui.SplashActivity;

/**
 * After a failed verification (already logged out): back to the start.
 */
class ReloginConfirmListener implements View.OnClickListener {
    /**
     * The screen showing the dialog; it serves as the Context of the Intent.
     */
    final FingerprintLockActivity activity;

    ReloginConfirmListener(FingerprintLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
    }
}
