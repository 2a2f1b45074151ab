/*
 * Stores a list under the app cache directory with Java serialization and reads it back. Both
 * methods append filePath directly to the cache directory path, so it should start with a
 * separator: "/msgs" gives the cache path followed by /msgs. Errors are printed and swallowed, and
 * load then returns an empty list. The shared instance is raw, so T is unchecked.
 */
package com.pelrevel.nim.util;

import android.content.Context;

import com.netease.nim.uikit.common.util.log.sdk.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileListCache<T> {

    private static FileListCache instance;
    /**
     * Double-checked lazy creation, so two threads that both saw null do not each build an
     * instance.
     */
    public static FileListCache getInstance() {
        if (instance == null) {
            synchronized (FileListCache.class) {
                if (instance == null) {
                    instance=new FileListCache();
                }
            }
        }
        return instance;
    }


    public  void save(Context context, List list, String filePath) {
        FileOutputStream outputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            File file = FileUtils.getFile(context.getCacheDir().getPath() + filePath);
            if (file == null) {
                return;
            }
            outputStream = new FileOutputStream(file.toString());
            objectOutputStream = new ObjectOutputStream(outputStream);
            // The root object must be Serializable, so a non-Serializable List is copied into an
            // ArrayList first. Every element must still be Serializable, or writeObject throws and
            // the error is only printed.
            if (list instanceof Serializable) {
                objectOutputStream.writeObject(list);
            } else {
                objectOutputStream.writeObject(new ArrayList(list));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (objectOutputStream != null) {
            try {
                objectOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public  List<T> load(Context context,  String filePath) {
        List<T> list = new ArrayList<>();
        try {
            File directory = context.getCacheDir();
            File file = new File(directory.getPath() + filePath);
            if (file.exists()) {
                try (FileInputStream fileInputStream = new FileInputStream(file.toString());
                     ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
                    // If the stored object is not a List, the cast fails, the exception is caught,
                    // and the empty list is returned. Element types are never checked.
                    list = (List)objectInputStream.readObject();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
