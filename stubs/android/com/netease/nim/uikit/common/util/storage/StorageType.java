// Stands in for NIM UIKit's StorageType: the folders the kit writes files into.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_VIDEO("video/");

    private final String storageDirectoryName;

    StorageType(String dirName) {
        this.storageDirectoryName = dirName;
    }

    public String getStoragePath() {
        return storageDirectoryName;
    }
}
