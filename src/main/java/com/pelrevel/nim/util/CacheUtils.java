/*
 * Static helper that empties a cache directory; clearCache lists the directory's entries and
 * delete removes each one depth-first.
 */
package com.pelrevel.nim.util;

import java.io.File;

/**
 * The app's cached files.
 */
public class CacheUtils {

    private CacheUtils() {
    }

    /**
     * Deletes everything inside the cache directory, keeping the directory itself.
     */
    public static void clearCache(String cachePath) {
        if (cachePath == null) {
            return;
        }
        // listFiles gives null for a missing path or a non-directory, and then nothing is deleted.
        File[] files = new File(cachePath).listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because a directory deletes only when it is empty.
        file.delete();
    }
}
