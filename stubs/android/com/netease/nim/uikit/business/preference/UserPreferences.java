// Stands in for NIM UIKit's UserPreferences: the kit's user settings, kept in Android's SharedPreferences.
package com.netease.nim.uikit.business.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

public class UserPreferences {
    private static final String KEY_EAR_PHONE_MODE = "KEY_EAR_PHONE_MODE";

    private static SharedPreferences prefs() {
        return NimUIKit.getContext().getSharedPreferences("nim_uikit_" + NimUIKit.getAccount(), Context.MODE_PRIVATE);
    }

    /**
     * Whether audio messages play through the earpiece (default: yes).
     */
    public static boolean isEarPhoneModeEnable() {
        return prefs().getBoolean(KEY_EAR_PHONE_MODE, true);
    }

    public static void setEarPhoneModeEnable(boolean on) {
        prefs().edit().putBoolean(KEY_EAR_PHONE_MODE, on).apply();
    }
}
