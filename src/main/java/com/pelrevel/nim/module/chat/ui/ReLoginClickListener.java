/*
 * Click handler that restarts login by opening SplashActivity in front with isReLogin set to true.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Intent;
import android.view.View;

import com.pelrevel.nim.module.main.ui.SplashActivity;

import app.util.ActivityStack;

class ReLoginClickListener implements View.OnClickListener {
    final ConversationFragment fragment;

    ReLoginClickListener(final ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            //跳转前台
            Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class);
            intent.putExtra("isReLogin",true);
            ActivityStack.getInstance().getTopActivity().startActivity(intent);
            // This runs after startActivity, so the new splash is shown before the activities
            // above SplashActivity are finished.
            ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
