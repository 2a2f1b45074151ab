package com.pelrevel.nim.module.main.ui;

import android.app.Activity;
import android.view.View;

import app.util.ActivityStack;
import app.util.SpUtils;

import com.netease.nim.uikit.floatwindow.FloatWindow;
import com.pelrevel.nim.App;

/**
 * Click listener of the floating window.
 * Restores the floating H5 page back to full screen.
 */
class WebViewFloatRestoreListener implements View.OnClickListener {

    final NewWebViewActvity activity;

    WebViewFloatRestoreListener(NewWebViewActvity activity) {
        this.activity = activity;
    }

    /**
     * Receives click events from the floating window.
     */
    @Override
    public void onClick(View v) {
        // The page reopens on top of whichever activity is in front, so restoring works from any
        // screen.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) {
            return; // avoid a null-pointer crash
        }
        // The URL is the one WebViewPageListener stored under FLOAT_URL_KEY while the page was
        // floating.
        NewWebViewActvity.startWebViewWithFc(topActivity, "", (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", ""), true);
        // destroy the floating window and restore to full screen
        FloatWindow.destroy("old");
        // All three named float windows are destroyed, then floating is cancelled, so none stays
        // on screen.
        FloatWindow.destroy("cancel");
        FloatWindow.destroy("cancel2");
        FloatWindow.cancel();
    }
}
