/*
 * Shared constants: relative folders for saved images, keys for stored announcement and team
 * settings, the OS label, the external storage root, the request timeout in seconds, and the
 * identifier of each game or record type.
 */
package com.pelrevel.nim.config;

import android.os.Environment;

public class AppConstants {
    /**
     * Each folder value is relative and ends with a slash, so a file name can be appended to it
     * directly.
     */
    public static final String ANNOUNCEMENT_IMAGE_DIR = "announcement/img/";
    public static final String FEEDBACK_IMAGE_DIR = "feedback/img/";
    public static final String RECHARGE_IMAGE_DIR = "recharge/img/";
    public static final String WITHDRAWAL_IMAGE_DIR = "withdrawal/img/";
    public static final String CHAT_BG_IMAGE_DIR = "chatbg/img/";

    public static final String ANNOUNCEMENT_TIME_KEY = "KEY_ANNOUNCEMENT_TIME";
    public static final String TEAM_CUSTOMER_KEY = "KEY_TEAM_CUSTOMER";
    public static final String TEAM_URL_KEY = "KEY_TEAM_URL";
    public static final String TEAM_TIME_KEY = "KEY_TEAM_TIME";
    public static final String P2P_TIME_KEY = "KEY_P2P_TIME";
    public static final String TEAM_SCREEN_KEY = "KEY_TEAM_SCREEN";
    public static final String TEAM_TAB_KEY = "KEY_TEAM_TAB";

    public static final String OS_NAME = "Android";
    /**
     * Read from the device's primary external storage when the class is first loaded. It is not
     * looked up again later.
     */
    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final int REQUEST_TIMEOUT_SECONDS = 60;

    public static final String GAME_MINE_CLEARANCE = "mine_clearance";
    public static final String GAME_CHAT = "chat";
    public static final String GAME_SOLITAIRE = "solitaire";
    public static final String GAME_RED_NN = "red_nn";
    public static final String GAME_GUN_CONTROL = "gun_control";
    public static final String GAME_TEAM_RECORD = "team_record";
}
