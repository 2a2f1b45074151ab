/*
 * Draws a pill-shaped switch whose only state is a boolean, and on each click decides through four
 * listener slots how that state changes. performClick takes exactly one path, so at most one of
 * the before, click and switch listeners is called per tap. Only a flip made by the view itself
 * reaches the checked-change listener; setOn and setChecked never call it.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * iOS-style on/off switch. A tap goes, in this order, to the before-switch listener (which decides
 * whether the switch flips), the click listener or the switch listener (which flip it themselves),
 * or else flips the switch and reports the new state to the checked-change listener.
 */
public class UISwitchButton extends View {

    static final int ON_COLOR = Color.parseColor("#4CD964");
    static final int OFF_COLOR = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;

    private OnSwitchBeforeListener switchBeforeListener;
    private OnSwitchClickListener switchClickListener;
    private OnSwitchListener switchListener;
    private OnCheckedChangeListener checkedChangeListener;

    public UISwitchButton(Context context) {
        this(context, null);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so touches end in performClick, where all switching happens.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // super runs first, so any OnClickListener on the view is called even when the switch is
        // disabled or the flip is vetoed.
        super.performClick();
        if (!isEnabled()) {
            // A disabled switch still consumes the click but never changes state or calls the
            // switch listeners.
            return true;
        }
        if (switchBeforeListener != null) {
            // The listener gets the state from before the flip; returning false leaves it
            // unchanged.
            if (switchBeforeListener.onSwitchBefore(on)) {
                flip();
            }
        } else if (switchClickListener != null) {
            // Reached only without a before-switch listener; the state stays as it is unless the
            // listener changes it.
            switchClickListener.onSwitchClick();
        } else if (switchListener != null) {
            switchListener.onSwitchChanged();
        } else {
            flip();
        }
        return true;
    }

    private void flip() {
        // The state is stored and redrawn before the listener is told, so isOn() already gives the
        // new value inside the callback.
        setOn(!on);
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(on);
        }
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public boolean isChecked() {
        return on;
    }

    public void setChecked(boolean checked, boolean animate) {
        setOn(checked);
    }

    public void setOnSwitchBeforeListener(OnSwitchBeforeListener listener) {
        this.switchBeforeListener = listener;
    }

    public void setOnSwitchClickListener(OnSwitchClickListener listener) {
        this.switchClickListener = listener;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.switchListener = listener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size 51 by 31 dp; resolveSize keeps it unless the parent requires an exact size
        // or sets a smaller limit.
        int width = resolveSize((int) (51 * density), widthMeasureSpec);
        int height = resolveSize((int) (31 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height makes the track ends full semicircles.
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(on ? ON_COLOR : OFF_COLOR);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The thumb sits 6% of the height inside the track: at 93px high the radius is 46.5, the
        // inset 5.58 and the thumb radius 40.92.
        float inset = h * 0.06f;
        float thumbRadius = radius - inset;
        // The thumb centre jumps between radius and w - radius, e.g. 46.5 or 106.5 in a 153px-wide
        // view.
        float cx = on ? w - radius : radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, thumbRadius, paint);
    }

    /**
     * Asked before a tap flips the switch; returning true lets it flip.
     */
    public interface OnSwitchBeforeListener {
        boolean onSwitchBefore(boolean isOn);
    }

    /**
     * Told of a tap; the switch is not flipped for it.
     */
    public interface OnSwitchClickListener {
        void onSwitchClick();
    }

    /**
     * Told of a tap; the listener flips the switch itself.
     */
    public interface OnSwitchListener {
        void onSwitchChanged();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }
}
