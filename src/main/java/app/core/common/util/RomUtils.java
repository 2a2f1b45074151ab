/*
 * Tells which maker's system the phone runs by matching markers in two build strings.
 */
package app.core.common.util;

import android.os.Build;

/**
 * Which maker's system the phone runs.
 */
public class RomUtils {

    private RomUtils() {
    }

    public static boolean isMeizu() {
        // A null build field reads as empty, so it never matches; lowercasing lets upper-case
        // markers match too.
        String display = Build.DISPLAY == null ? "" : Build.DISPLAY.toLowerCase();
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return display.contains("flyme") || manufacturer.contains("meizu");
    }
}
