/*
 * Logs out from the pattern lock screen. It clears local data and logs out through UserManager. It
 * then starts the splash activity from the current top activity and finishes the activities above
 * the splash on the stack.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.content.Intent;
import android.view.View;

import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.module.main.ui.SplashActivity;
import com.pelrevel.nim.module.main.ui.UserManager;

import app.util.ActivityStack;

class PatternLockLogoutClickListener implements View.OnClickListener {
    final PatternLockActivity activity;

    PatternLockLogoutClickListener(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p0) {
        LocalDataCleaner.clear();
        UserManager.getInstance().logout2();
        // Clearing and logout run before navigation, so the splash screen starts with no logged-in
        // session.
        ActivityStack.getInstance().getTopActivity().startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class));
        ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
    }
}
