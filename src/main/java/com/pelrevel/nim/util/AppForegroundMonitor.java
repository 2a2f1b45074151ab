/*
 * Singleton lifecycle callback, registered on the Application, that tracks whether an activity is
 * in front and re-locks the app after a long background stay. Each pause posts a MainCheckTask 500
 * ms later, and a resume inside that window cancels it, so moving between activities is not
 * treated as leaving. On resume, a positive backgroundSince is compared with the clock to decide
 * whether AppLockGuard must lock. The fields are package-visible, so the task handed this instance
 * can update them.
 */
package com.pelrevel.nim.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.pelrevel.nim.module.mine.ui.lock.AppLockGuard;

public class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    boolean resumed;
    boolean paused;
    private final int hideDelayMs;  // 延时 500 ms

    private Runnable pendingHide;

    private Handler handler;

    long backgroundSince = -1;

    private static AppForegroundMonitor INSTANCE = new AppForegroundMonitor();

    private static final long lockTimeoutMs =  5 * 60 * 1000;  // 后台停留超过该时长(ms)后重新锁定


    private AppForegroundMonitor(){
        hideDelayMs=500;
        resumed = false;
        paused = true;
        // The no-argument Handler binds to the Looper of the thread that first loads this class,
        // because INSTANCE is built in the static initializer, so that thread must have a Looper.
        handler = new Handler();
        backgroundSince = -1;
    }

    public void onActivityPaused(Activity activity) {
        paused = true;

        if (pendingHide != null) {
            handler.removeCallbacks(pendingHide);
        }

        handler.postDelayed(pendingHide = new MainCheckTask(this), hideDelayMs);

    }


    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        paused = false;
        resumed = true;

        if (backgroundSince > 0) {
            long elapsed = System.currentTimeMillis() - backgroundSince;
            // With lockTimeoutMs at 300000, a backgroundSince of 1000000 and a resume at 1400000
            // give 400000, so the lock is enforced. The reset below makes the check run once per
            // background stay.
            if (elapsed > lockTimeoutMs) {
                AppLockGuard.getInstance().enforceLock();  // 统一强制锁定
            }
            backgroundSince = -1;
        }

        if (pendingHide != null) {
            handler.removeCallbacks(pendingHide);
        }
    }

    public void onActivityStopped(Activity activity) {
    }


    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }


    public boolean isResumed() {
        return resumed;
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }
    public static AppForegroundMonitor getInstance() {
        return INSTANCE;
    }
}
