/*
 * Process-wide gate that tells whether a click falls within 1.5 seconds of the last accepted one,
 * through one lazily created shared instance.
 */
package com.pelrevel.nim.util;

public final class ClickThrottle {
    private static ClickThrottle instance;
    private long lastClickTime;

    public static ClickThrottle getInstance() {
        if (instance == null) {
            synchronized (ClickThrottle.class) {
                if (instance == null) {
                    instance = new ClickThrottle();
                }
            }
        }
        return instance;
    }

    public boolean isDoubleClick() {
        boolean isDouble = false;
        long currentMillis = System.currentTimeMillis();
        // Only an accepted click moves lastClickTime, so taps inside the window don't extend it:
        // clicks at 0, 1000 and 1600 ms give false, true, false.
        if (Math.abs(currentMillis - lastClickTime) < 1500) {
            isDouble = true;
        } else {
            lastClickTime = currentMillis;
        }
        return isDouble;
    }
}
