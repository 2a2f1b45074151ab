// Stands in for NIM UIKit's log FileUtils: opens a file, making it and its folders when missing.
package com.netease.nim.uikit.common.util.log.sdk.util;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * The file at path, created if missing; null when it can't be created.
     */
    public static File getFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        try {
            return file.createNewFile() || file.exists() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
