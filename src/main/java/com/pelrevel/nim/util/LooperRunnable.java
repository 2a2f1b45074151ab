/*
 * Prepares a Looper on the running thread and blocks it in the message loop; owner is only stored.
 */
package com.pelrevel.nim.util;

import android.os.Looper;

class LooperRunnable implements Runnable {
    final CrashHandler owner;

    LooperRunnable(CrashHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
