/*
 * Restarts the app flow at the splash screen. The activity on top of the stack launches
 * SplashActivity, and then the activity stack is asked to finish the activities above the
 * SplashActivity class.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.content.Intent;
import android.view.View;

import app.util.ActivityStack;

import com.pelrevel.nim.module.main.ui.SplashActivity;

class RestartToSplashClickListener implements View.OnClickListener {

    final VerifyPatternFragment fragment;

    RestartToSplashClickListener(VerifyPatternFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityStack.getInstance()
                .getTopActivity()
                .startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class));
        // The launch comes first, so SplashActivity has already been started when this finish call
        // runs.
        ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
    }

}
