package com.pelrevel.nim.core.account.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrevel.nim.App;

/**
 * The IM login kept across starts: account, token and password. The saved account and token log
 * the app in again when it starts; clearing them ends that.
 */
public class LoginCache {

    static final String FILE_NAME = "login_cache";
    static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PASSWORD = "password";

    private LoginCache() {
    }

    static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveAccount(String account) {
        prefs().edit().putString(KEY_ACCOUNT, account).apply();
    }

    public static void saveToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public static void savePassword(String password) {
        prefs().edit().putString(KEY_PASSWORD, password).apply();
    }

    public static void setAccount(String account) {
        saveAccount(account);
    }

    public static void setToken(String token) {
        saveToken(token);
    }

    public static String getUserToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    /**
     * Forgets the whole login.
     */
    public static void clear() {
        prefs().edit().clear().apply();
    }
}
