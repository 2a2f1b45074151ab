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
class MainFloatRestoreListener implements View.OnClickListener {
    final MainActivity activity;

    MainFloatRestoreListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives click events from the floating window.
     */
    @Override
    public void onClick(View v) {
        // The page reopens above the current top activity rather than above MainActivity.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) {
            return; // avoid a null-pointer crash
        }
        // The URL is the last one stored under FLOAT_URL_KEY while the page was floating.
        NewWebViewActvity.startWebViewWithFc(topActivity, "", (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", ""), true);
        // destroy the floating window and restore to full screen
        FloatWindow.destroy("old");
        // Every named float window is destroyed before cancelling, so no float window remains
        // after restoring.
        FloatWindow.destroy("cancel");
        FloatWindow.destroy("cancel2");
        FloatWindow.cancel();
    }
}
