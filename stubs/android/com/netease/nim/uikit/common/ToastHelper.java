// Stands in for NIM UIKit's ToastHelper: shows Android toasts.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void showToast(Context context, String text) {
        // This stub makes a new toast on every call, unlike NIM UIKit, which reuses one shared
        // toast, so a new text there replaces the toast already showing.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }
}
