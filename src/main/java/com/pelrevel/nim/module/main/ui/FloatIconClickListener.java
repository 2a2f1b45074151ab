/*
 * Handles a tap on the floating icon by reopening the saved page in NewWebViewActvity over the
 * current top activity, marked as coming from the float window. It then tears down the three
 * floating windows that minimizeToFloat builds.
 */
package com.pelrevel.nim.module.main.ui;

import android.app.Activity;
import android.view.View;

import com.netease.nim.uikit.floatwindow.FloatWindow;
import com.pelrevel.nim.App;

import app.util.ActivityStack;
import app.util.SpUtils;

/**
 * 浮窗点击
 */
class FloatIconClickListener implements View.OnClickListener {
    final NewWebViewActvity activity;
    FloatIconClickListener(NewWebViewActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity act = ActivityStack.getInstance().getTopActivity();
        // With no activity on the stack there is nothing to launch from, so the tap is ignored.
        if (act == null) {
            return;
        }
        NewWebViewActvity.startWebViewWithFc(act, "", (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", ""), true);
        FloatWindow.destroy("old");
        FloatWindow.destroy("cancel");
        FloatWindow.destroy("cancel2");
        FloatWindow.cancel();
    }
}
