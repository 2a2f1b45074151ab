/*
 * Shows a short toast whose view is a white 14sp label on a rounded, mostly opaque black box,
 * centred on the screen with no offset.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast drawn as a rounded dark box in the middle of the screen.
 */
public class ToastView {

    private ToastView() {
    }

    public static void showToast(Context context, String message) {
        // Falls back to the given context when getApplicationContext returns null; the label and
        // the toast are both built on this context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = app.getResources().getDisplayMetrics().density;
        TextView text = new TextView(app);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Padding and corner radius scale with density, e.g. 12dp is 36px at density 3.
        int padding = (int) (12 * density);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: alpha 0xCC, about 80%, over black.
        background.setColor(0xCC000000);
        background.setCornerRadius(6 * density);
        text.setBackground(background);
        Toast toast = new Toast(app);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
