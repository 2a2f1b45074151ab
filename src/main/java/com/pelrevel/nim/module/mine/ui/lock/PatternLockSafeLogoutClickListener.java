/*
 * Sends the user to the splash screen and finishes the activities above it without clearing data
 * or logging out, unlike the logout listeners. Any exception thrown during navigation is
 * swallowed, for example one from a null top activity.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.content.Intent;
import android.view.View;

import com.pelrevel.nim.module.main.ui.SplashActivity;

import app.util.ActivityStack;

class PatternLockSafeLogoutClickListener implements View.OnClickListener {
    final PatternLockActivity activity;

    PatternLockSafeLogoutClickListener(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p0) {
        try {
            ActivityStack.getInstance().getTopActivity().startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class));
            ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
        } catch (Exception ignored) {
        }
    }
}
