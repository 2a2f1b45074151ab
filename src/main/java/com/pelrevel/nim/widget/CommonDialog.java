/*
 * Builds a centred dialog entirely in code: a white panel with rounded corners that holds a title,
 * a message and a row of two equal-width buttons. The title and both buttons start hidden and
 * appear only once their setter gives them text, so a dialog with just a message shows no empty
 * slots. Every setter returns the dialog for chaining. The buttons run only the listeners they
 * were given, so closing the dialog is left to those listeners, typically through close.
 */
package com.pelrevel.nim.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevel.library.widget.dialog.CenterDialog;

/**
 * Centre dialog with a title, a message and up to two buttons. The buttons' listeners decide
 * whether to close it.
 */
public class CommonDialog extends CenterDialog {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView negativeButton;
    private final TextView positiveButton;

    public CommonDialog(Context context) {
        super(context);
        // All sizes are given in dp and turned into pixels, so the layout keeps its proportions
        // across screen densities.
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(padding, padding, padding, 0);
        // The title stays GONE until setTitleText is called, so no gap is left above the message
        // when there is no title.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setPadding(padding, padding, padding, padding);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = makeButton(context, Color.GRAY);
        positiveButton = makeButton(context, Color.parseColor("#3E8EF7"));
        // Zero width with weight 1 splits the row evenly between the visible buttons; if only one
        // button is set, the other stays GONE and the visible one takes the whole width.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView makeButton(Context context, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setVisibility(View.GONE);
        return button;
    }

    private static int dp(Context context, int value) {
        // The fractional pixel count is truncated, not rounded: at a density of 2.625, 16 dp gives
        // 42 px and 8 dp gives 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public CommonDialog setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public CommonDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setOnClickListener(listener);
        return this;
    }

    public CommonDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(listener);
        return this;
    }

    /**
     * The dialog is dismissed only while it is showing, so calling close twice, or before the
     * dialog is shown, does nothing.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
