/*
 * Caches the default display's width and height in pixels, measured once when the shared instance
 * is first made.
 */
package com.pelrevel.nim.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 获取设备的宽高等信息
 */

public class ScreenSize {
    private static ScreenSize instance;
    private int screenWidth;
    private int screenHeight;

    private ScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * The Context is used only on the first call; later calls return the cached sizes, so a later
     * rotation or display change does not show up here.
     */
    public static ScreenSize getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenSize.class) {
                if (instance == null) {
                    instance = new ScreenSize(context);
                }
            }
        }
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
