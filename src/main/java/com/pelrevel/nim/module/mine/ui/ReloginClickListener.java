/*
 * Click handler that forces a fresh login. It clears local data, logs the user out, launches
 * SplashActivity with isReLogin set to true, and finishes the activities above SplashActivity in
 * the stack.
 */
package com.pelrevel.nim.module.mine.ui;

import android.content.Intent;
import android.view.View;

import app.util.ActivityStack;
import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.module.main.ui.SplashActivity;
import com.pelrevel.nim.module.main.ui.UserManager;

class ReloginClickListener implements View.OnClickListener {
    final MineFragment mineFragment;

    ReloginClickListener(final MineFragment mineFragment) {

        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed, and steps that already ran are not undone.
        try {
            LocalDataCleaner.clearAll();
            UserManager.getInstance().logout2();
            Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class);
            intent.putExtra("isReLogin", true);
            ActivityStack.getInstance().getTopActivity().startActivity(intent);
            // Finishing comes after startActivity, so the top activity used to build and launch
            // the intent is still in place when the intent is sent.
            ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
        } catch (Exception e) {

        }
    }
}
