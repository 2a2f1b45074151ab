// Stands in for NIM UIKit's StringUtil: small string helpers.
package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * A random UUID in its 36-character form (with dashes).
     */
    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }
}
