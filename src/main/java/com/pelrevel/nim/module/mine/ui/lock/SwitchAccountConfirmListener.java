/*
 * Ends the current session on confirm: local data is cleared and the user is logged out, then
 * SplashActivity opens and ActivityStack finishes the screens above it.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.content.Intent;
import android.view.View;

import app.util.ActivityStack;

import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.module.main.ui.SplashActivity;
import com.pelrevel.nim.module.main.ui.UserManager;

/**
 * "确定登录其他账号": logs out and goes back to the start.
 */
class SwitchAccountConfirmListener implements View.OnClickListener {
    final FingerprintLockActivity activity;

    SwitchAccountConfirmListener(FingerprintLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clearing and logging out come before the restart, so the launcher finds no saved login.
        LocalDataCleaner.clear();
        UserManager.getInstance().logout2();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
    }
}
