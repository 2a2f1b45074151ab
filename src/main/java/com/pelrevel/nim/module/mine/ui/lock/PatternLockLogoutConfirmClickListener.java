/*
 * Confirm-button handler for logging out from the pattern lock screen. It clears local data, logs
 * out through UserManager, then opens the splash activity and finishes the activities above it.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.content.Intent;
import android.view.View;

import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.module.main.ui.SplashActivity;
import com.pelrevel.nim.module.main.ui.UserManager;

import app.util.ActivityStack;

class PatternLockLogoutConfirmClickListener implements View.OnClickListener {
    final PatternLockActivity activity;

    PatternLockLogoutConfirmClickListener(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p0) {
        LocalDataCleaner.clear();
        UserManager.getInstance().logout2();
        // The top activity is looked up twice, once to start the splash and once as the Intent's
        // context; both lookups happen before any activity is finished.
        ActivityStack.getInstance().getTopActivity().startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class));
        ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
    }
}
