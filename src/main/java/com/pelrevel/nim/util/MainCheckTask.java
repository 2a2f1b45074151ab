/*
 * Deferred check on AppForegroundMonitor's shared flags. When both resumed and paused are set, it
 * clears resumed and sets backgroundSince to now if MainActivity is on the stack, otherwise to -1.
 */
package com.pelrevel.nim.util;

import app.util.ActivityStack;

import com.pelrevel.nim.module.main.ui.MainActivity;

class MainCheckTask implements Runnable {
    final AppForegroundMonitor owner;

    MainCheckTask(AppForegroundMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.resumed && owner.paused) {
            owner.resumed = false;
            if (ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                owner.backgroundSince = System.currentTimeMillis();
            } else {
                owner.backgroundSince = -1;
            }
        }
    }
}
