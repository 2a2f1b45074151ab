// Stands in for NIM UIKit's StorageUtil: paths under the app's own external (else internal) files folder.
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

public class StorageUtil {

    /**
     * Where to write fileName for the given type; the folder is made if missing.
     */
    public static String getWritePath(String fileName, StorageType fileType) {
        Context context = NimUIKit.getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, "nim/" + fileType.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
