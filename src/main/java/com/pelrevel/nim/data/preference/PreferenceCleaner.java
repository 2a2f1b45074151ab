package com.pelrevel.nim.data.preference;

import com.pelrevel.nim.core.account.cache.LoginCache;

/**
 * Forgets the IM login kept in preferences, so the next start does not log in again.
 */
public class PreferenceCleaner {

    private PreferenceCleaner() {
    }

    public static void clean() {
        LoginCache.clear();
    }
}
