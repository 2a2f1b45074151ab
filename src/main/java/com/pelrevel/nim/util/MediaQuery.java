/*
 * Reads media from shared storage through the ContentResolver: videos with metadata, images with
 * path and names, video thumbnails by id, and the files of a folder ending in NIM at the storage
 * root. A lazy singleton keeps the first Context and its resolver in static fields, which
 * queryVideos and getVideoThumbnail use; queryImages takes its own Context. Rows whose file no
 * longer exists on disk are left out of both media lists.
 */
package com.pelrevel.nim.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.pelrevel.nim.util.bean.ImageItem;
import com.pelrevel.nim.util.bean.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 媒体查询管理
 */

public class MediaQuery {

    private static MediaQuery instance;
    private static Object lock = new Object();
    private static Context context;
    private static ContentResolver resolver;

    /**
     * Only the Context from the first call is kept; later calls return the same instance and
     * ignore their argument.
     */
    public static MediaQuery getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MediaQuery();
                    MediaQuery.context = context;
                    resolver = MediaQuery.context.getContentResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the external storage root only while it is mounted, otherwise null.
     */
    private String getExternalStoragePath() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return null;
        }
    }

    //查询视频
    public List<VideoItem> queryVideos() {

        List<VideoItem> videoItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            // A null projection asks for every column; rows come back sorted by title.
            cursor = resolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                    MediaStore.Video.Media.TITLE);
            // A null cursor throws here and is caught below, so the method returns an empty list.
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                File e = new File(path);
                // Rows whose file path no longer exists are skipped before any other column is
                // read.
                if (!e.exists()) {
                    continue;
                }
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
                VideoItem videoItem = new VideoItem(id, path, name, resolution, size, dateModified, duration);
                videoItems.add(videoItem);
            }
        } catch (Exception ex) {
            // Any failure, such as a missing column, ends the scan; the videos gathered up to then
            // are still returned.
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videoItems;
    }

    /**
     * Returns the files of the first directory at the storage root whose name ends in NIM. Gives
     * null when none matches, the folder can't be listed, or storage is not mounted.
     */
    public List<File> getNimFiles() {
        try {
            // A null path from getExternalStoragePath makes the File constructor throw, and the
            // catch turns that into null.
            File[] files = new File(getExternalStoragePath()).listFiles();
            for (File file : files) {
                // The match is case-sensitive and on the end of the name, so MyNIM qualifies but
                // nim does not.
                if (file.getName().endsWith("NIM") && file.isDirectory()) {
                    File[] fileList = file.listFiles();
                    // Arrays.asList gives a fixed-size view over the array; adding or removing
                    // items throws.
                    return fileList != null ? Arrays.asList(fileList) : null;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    //根据视频ID获取视频缩略图
    public Bitmap getVideoThumbnail(int id) {
        // Asks for a full 32-bit ARGB bitmap without dithering.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // MICRO_KIND asks for the smallest thumbnail size; the result is returned as getThumbnail
        // gives it, which may be null.
        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                resolver, id, MediaStore.Images.Thumbnails.MICRO_KIND, options);
        return bitmap;
    }

    /**
     * Unlike queryVideos, returns null rather than an empty list when there is no cursor or no
     * row; the list can still be empty if every file is gone. Exceptions are not caught, but
     * finally closes the cursor on every path.
     */
    public List<ImageItem> queryImages(Context context) {
        Cursor cursor;
        List<ImageItem> imageItems = new ArrayList<>();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        cursor = contentResolver.query(imageUri, null, null, null, null);
        try {
            if (cursor == null || cursor.getCount() <= 0) {
                return null;
            }
            while (cursor.moveToNext()) {
                ImageItem imageItem = new ImageItem();
                // Column indexes are looked up again for each row; getColumnIndexOrThrow throws if
                // a column is missing.
                int dataId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int displayNameId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                int idId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int titleId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                String data = cursor.getString(dataId);
                String displayName = cursor.getString(displayNameId);
                String id = cursor.getString(idId);
                String title = cursor.getString(titleId);
                imageItem.setId(id);
                imageItem.setName(displayName);
                imageItem.setTitle(title);
                imageItem.setPath(data);
                File e = new File(data);
                // The item is filled before the existence check, but only items whose file exists
                // are added.
                if (e.exists()) {
                    imageItems.add(imageItem);
                }
            }
            return imageItems;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
