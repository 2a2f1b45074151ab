/*
 * A TextView badge that owns one GradientDrawable as its background. Its corner radius follows the
 * height, and its width is raised to at least its height.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Unread badge: white text on a red pill whose corners are half its height.
 */
public class MsgView extends TextView {

    /**
     * This one drawable is kept, so colour changes update it in place.
     */
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setColor(Color.parseColor("#F6404F"));
        setBackground(background);
    }

    /**
     * Recolours the pill in place. The base TextView method would replace the background with a
     * square ColorDrawable.
     */
    @Override
    public void setBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // never narrower than tall, so a single digit sits in a circle
        if (getMeasuredWidth() < getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A radius of half the height makes round ends. For example, a height of 40 gives a radius
        // of 20.
        background.setCornerRadius(h / 2f);
    }
}
