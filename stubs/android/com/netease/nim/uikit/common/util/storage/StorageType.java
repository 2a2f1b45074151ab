// Stands in for NIM UIKit's StorageType: the folders the kit writes files into.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_LOG("log/"),
    TYPE_TEMP("temp/"),
    TYPE_FILE("file/"),
    TYPE_AUDIO("audio/"),
    TYPE_IMAGE("image/"),
    TYPE_VIDEO("video/"),
    TYPE_THUMB_IMAGE("thumb/image/"),
    TYPE_THUMB_VIDEO("thumb/video/");

    private final String storageDirectoryName;

    StorageType(String dirName) {
        this.storageDirectoryName = dirName;
    }

    public String getStoragePath() {
        return storageDirectoryName;
    }
}
