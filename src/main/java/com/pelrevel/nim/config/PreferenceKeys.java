/*
 * Keys for stored values: login details, token, user info, unlock settings, and several display
 * and filter options.
 */
package com.pelrevel.nim.config;

public class PreferenceKeys {

    public static final String PHONE_KEY = "PHONE_KEY";

    public static final String PWD_KEY = "PWD_KEY";

    public static final String TOKEN_KEY = "TOKEN_KEY";

    public static final String USERINFO_KEY = "USERINFO_KEY";

    /**
     * The stored string differs from this constant's name. Changing it makes values saved under
     * the old key unreadable.
     */
    public static final String FIRST_LAUNCH_KEY = "FIRSH_KEY";

    public static final String IS_FINGER_KEY = "IS_FINGER_KEY";

    public static final String IS_PATTERN_KEY = "IS_PATTERN_KEY";

    public static final String PATTERN_PWD_KEY = "PATTERN_PWD_KEY";

    public static final String FLOAT_URL_KEY = "FLOAT_URL_KEY";

    public static final String WHITE_OR_BLACK_KEY = "white_or_black";

    public static final String SPECIAL_WORD_FILTER_KEY = "special_word_filter";

    public static final String USER_MESSAGE_LIMIT_KEY = "USER_MESSAGE_LIMIT";

    public static final String USER_MENU_TAB_KEY = "user_meun_tab";
}
