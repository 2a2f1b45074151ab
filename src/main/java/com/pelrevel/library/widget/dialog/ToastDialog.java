/*
 * Builds a loading box in code: a vertical layout with a rounded, translucent black background
 * holding a spinner above a white message line that setMessage fills. The window is 140dp wide,
 * and touches outside do not dismiss it.
 */
package com.pelrevel.library.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small loading box: a spinner over a message, in the middle of the screen.
 */
public class ToastDialog extends CenterDialog {

    private final TextView messageView;

    public ToastDialog(Context context) {
        super(context);
        // 16dp padding and 8dp corners, converted to whole pixels for the current display.
        int padding = dp(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        layout.addView(messageView);
        // Setting content runs CenterDialog's window styling, which calls the 140dp getWindowWidth
        // override below.
        setContentView(layout);
        // Only outside touches are blocked; cancelable keeps the Dialog default, so the back key
        // can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    protected int getWindowWidth() {
        // Uses the inherited context field, already set by the CenterDialog constructor when
        // setContentView calls this; e.g. 420px at density 3.
        return dp(context, 140);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
