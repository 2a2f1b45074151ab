package com.pelrevel.nim.core.account.cache;

import android.text.TextUtils;

import com.pelrevel.nim.core.GlobalState;

/**
 * The IM account of the user.
 */
public class AccountCache {

    private AccountCache() {
    }

    /**
     * The account logged in now, else the saved one.
     */
    public static String getAccount() {
        String account = GlobalState.getAccount();
        return TextUtils.isEmpty(account) ? getUserAccount() : account;
    }

    /**
     * The account saved at the last login.
     */
    public static String getUserAccount() {
        return LoginCache.prefs().getString(LoginCache.KEY_ACCOUNT, "");
    }
}
