// Stands in for NIM UIKit's FileUtil: file name helpers.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {

    /**
     * The part after the last dot of the file name, or "" when there is none.
     */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int slash = filename.lastIndexOf('/');
        int dot = filename.lastIndexOf('.');
        if (dot > slash && dot < filename.length() - 1) {
            return filename.substring(dot + 1);
        }
        return "";
    }
}
