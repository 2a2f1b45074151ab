/*
 * A click handler that starts SplashActivity from the top activity with isReLogin set to true,
 * then calls finishAboveClass on ActivityStack with SplashActivity.
 */
package com.pelrevel.nim.callback;

import android.content.Intent;
import android.view.View;

import com.pelrevel.nim.module.main.ui.SplashActivity;

import app.util.ActivityStack;

/**
 * BaseResultSubscriber's login-elsewhere dialog uses this listener for its button.
 */
final class SplashRedirectClickListener implements View.OnClickListener {


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), SplashActivity.class);
        intent.putExtra("isReLogin", true);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
        ActivityStack.getInstance().finishAboveClass(SplashActivity.class);
    }
}
