/*
 * On click, starts SplashActivity from the top activity with the boolean extra isReLogin set to
 * true, then calls ActivityStack.finishAboveClass with SplashActivity.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Intent;
import android.view.View;

import app.util.ActivityStack;
import com.pelrevel.nim.module.main.ui.SplashActivity;

class ReLoginClickListener2 implements View.OnClickListener {
    final ConversationFragment fragment;

    ReLoginClickListener2(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Exceptions from either step are caught and ignored, so a failed click changes nothing
        // further.
        try {
            Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class);
            intent.putExtra("isReLogin", true);
            ActivityStack.getInstance().getTopActivity().startActivity(intent);
            ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
        } catch (Exception e) {
        }
    }
}
