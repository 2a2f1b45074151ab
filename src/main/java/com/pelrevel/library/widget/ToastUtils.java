/*
 * Builds a bottom-centred toast with a custom layout and returns it without showing it; callers
 * must call show themselves. One static Toast is reused by every call.
 */
package com.pelrevel.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.lib.core.R;
import app.lib.core.util.DisplayUtils;

@SuppressLint("InflateParams")
public class ToastUtils {
    private static Toast toast;

    private ToastUtils() {
    }

    @CheckResult
    public static Toast showToast(@NonNull Context context, @NonNull CharSequence msg) {
        // Created with the first context given; later calls reuse it and use their own context
        // only for inflation.
        if (toast == null) {
            toast = new Toast(context);
        }
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new view is inflated on each call and replaces the previous one.
            View v = inflater.inflate(R.layout.layout_toast, null);
            TextView tv = v.findViewById(R.id.toast_text);
            tv.setText(msg);
            toast.setView(v);
            toast.setDuration(Toast.LENGTH_SHORT);
            // Placed 130 dp above the bottom edge.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DisplayUtils.dpToPx(context, 130));
        } catch (Exception ignore) {
        }
        // Returned even after a failure, with any view set by an earlier call, or none on a first
        // call.
        return toast;
    }

}
