package com.pelrevel.nim.core.config.preference;

import android.content.Context;
import android.content.SharedPreferences;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.pelrevel.nim.App;
import com.pelrevel.nim.core.GlobalState;

/**
 * The message settings: how notifications show, kept across starts, and whether notices that
 * only change a team's icon are left out of the chat.
 */
public class AppConfig {

    private static final String FILE_NAME = "app_config";
    private static final String KEY_RING = "ring";
    private static final String KEY_VIBRATE = "vibrate";
    private static final String KEY_HIDE_CONTENT = "hide_content";
    private static final String KEY_DOWN_TIME_TOGGLE = "down_time_toggle";
    private static final String KEY_DOWN_TIME_BEGIN = "down_time_begin";
    private static final String KEY_DOWN_TIME_END = "down_time_end";
    private static final String KEY_MSG_IGNORE = "msg_ignore";

    private AppConfig() {
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The notification settings in use, or null before the SDK was started.
     */
    public static StatusBarNotificationConfig getConfig() {
        return GlobalState.getNotificationConfig();
    }

    /**
     * The saved notification settings, or the defaults when none were saved.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        SharedPreferences sp = prefs();
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = sp.getBoolean(KEY_RING, config.ring);
        config.vibrate = sp.getBoolean(KEY_VIBRATE, config.vibrate);
        config.hideContent = sp.getBoolean(KEY_HIDE_CONTENT, config.hideContent);
        config.downTimeToggle = sp.getBoolean(KEY_DOWN_TIME_TOGGLE, config.downTimeToggle);
        config.downTimeBegin = sp.getString(KEY_DOWN_TIME_BEGIN, config.downTimeBegin);
        config.downTimeEnd = sp.getString(KEY_DOWN_TIME_END, config.downTimeEnd);
        return config;
    }

    public static void saveNotificationConfig(StatusBarNotificationConfig config) {
        prefs().edit()
                .putBoolean(KEY_RING, config.ring)
                .putBoolean(KEY_VIBRATE, config.vibrate)
                .putBoolean(KEY_HIDE_CONTENT, config.hideContent)
                .putBoolean(KEY_DOWN_TIME_TOGGLE, config.downTimeToggle)
                .putString(KEY_DOWN_TIME_BEGIN, config.downTimeBegin)
                .putString(KEY_DOWN_TIME_END, config.downTimeEnd)
                .apply();
        GlobalState.setNotificationConfig(config);
    }

    public static boolean isMsgIgnoreEnabled() {
        return prefs().getBoolean(KEY_MSG_IGNORE, false);
    }
}
