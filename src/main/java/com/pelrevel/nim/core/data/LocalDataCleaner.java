package com.pelrevel.nim.core.data;

import app.util.SpUtils;

import com.pelrevel.nim.App;
import com.pelrevel.nim.config.PreferenceKeys;

/**
 * Removes what the app keeps locally for the user who is leaving: the app lock, the floating
 * window and the menu; clearAll also the remembered password and the cached server broadcasts.
 */
public class LocalDataCleaner {

    private LocalDataCleaner() {
    }

    public static void clear() {
        SpUtils.remove(App.getInstance(),
                PreferenceKeys.IS_FINGER_KEY,
                PreferenceKeys.IS_PATTERN_KEY,
                PreferenceKeys.PATTERN_PWD_KEY,
                PreferenceKeys.FLOAT_URL_KEY,
                PreferenceKeys.USER_MENU_TAB_KEY);
    }

    public static void clean() {
        clear();
    }

    public static void clearAll() {
        clear();
        SpUtils.remove(App.getInstance(),
                PreferenceKeys.PWD_KEY,
                PreferenceKeys.WHITE_OR_BLACK_KEY,
                PreferenceKeys.SPECIAL_WORD_FILTER_KEY,
                PreferenceKeys.USER_MESSAGE_LIMIT_KEY);
    }
}
