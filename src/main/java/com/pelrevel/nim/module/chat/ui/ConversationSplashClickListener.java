/*
 * On click, starts SplashActivity from the top activity on the ActivityStack, then calls
 * ActivityStack.finishAboveClass with SplashActivity.
 */
package com.pelrevel.nim.module.chat.ui;

import android.content.Intent;
import android.view.View;

import app.util.ActivityStack;
import com.pelrevel.nim.module.main.ui.SplashActivity;

class ConversationSplashClickListener implements View.OnClickListener {
    final ConversationFragment fragment;

    ConversationSplashClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any exception while starting or finishing is caught and dropped, so a failed click
        // leaves the screen as it was.
        try {
            ActivityStack.getInstance().getTopActivity().startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class));
            ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
        } catch (Exception e) {
        }
    }
}
