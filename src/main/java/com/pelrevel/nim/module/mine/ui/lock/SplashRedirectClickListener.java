/*
 * Button handler for AppLockGuard's relogin dialog. It starts the splash activity from the current
 * top activity and finishes the activities above it. Data is cleared and the user logged out
 * before the dialog appears, not here.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.content.Intent;
import android.view.View;

import com.pelrevel.nim.module.main.ui.SplashActivity;

import app.util.ActivityStack;

class SplashRedirectClickListener implements View.OnClickListener {
    final AppLockGuard guard;

    SplashRedirectClickListener(AppLockGuard guard) {
        this.guard = guard;
    }

    @Override
    public void onClick(View p0) {
        ActivityStack.getInstance().getTopActivity().startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class));
        ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
    }
}
