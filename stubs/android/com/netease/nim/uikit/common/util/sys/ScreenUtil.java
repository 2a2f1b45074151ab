// Stands in for NIM UIKit's ScreenUtil: screen sizes read from Android's display metrics.
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Width for a dialog or popup: the given share of the screen width.
     */
    public static int getDialogWidth(double ratio) {
        return (int) (metrics().widthPixels * ratio);
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
