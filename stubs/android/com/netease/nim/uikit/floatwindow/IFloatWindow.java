// Stands in for the floating-window library's IFloatWindow: one window's view, added to and removed from
// Android's WindowManager (only when the user allows overlays).
package com.netease.nim.uikit.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class IFloatWindow {
    private final Context context;
    private final View view;
    private final WindowManager.LayoutParams params;
    private boolean showing;

    IFloatWindow(FloatWindow.B b) {
        this.context = b.context.getApplicationContext();
        this.view = b.view;
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = b.width;
        params.height = b.height;
        params.x = b.x;
        params.y = b.y;
    }

    public void show() {
        // On Android 6 and later, without overlay permission this stub only skips the window and
        // asks for nothing, unlike the library, which asks the user for the permission.
        if (showing || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))) {
            return;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.addView(view, params);
        showing = true;
    }

    public void hide() {
        if (!showing) {
            return;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.removeView(view);
        showing = false;
    }

    void dismiss() {
        hide();
    }
}
