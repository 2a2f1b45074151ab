/*
 * Shared back-button handling for fragment-host activities: a press within 2000 ms of the previous
 * one finishes the activity, and any other press records its time and shows a hint toast.
 */
package com.pelrevel.nim.module.main.ui;

import android.widget.Toast;

import app.ui.base.BasePresenter;
import app.ui.base.FragmentHost;

public abstract class DoubleBackExitActivity<T extends BasePresenter> extends FragmentHost<T> {

    private static final long DOUBLE_BACK_INTERVAL = 2000;
    private long lastBackTime = 0;

    @Override
    public boolean onBackPressed() {
        // lastBackTime starts at 0, so the first press always toasts; a second press 1500 ms later
        // exits.
        if ((System.currentTimeMillis() - lastBackTime) < DOUBLE_BACK_INTERVAL) {
            activity.finish();
        } else {
            lastBackTime = System.currentTimeMillis();
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

}
