/*
 * A round check box drawn on a canvas. A ring is drawn in the checked or unchecked colour, with a
 * filled inner circle sized by progress. onTouchEvent tracks the press and schedules a long-press
 * runnable, and the click listener set in the constructor handles taps. onDraw advances the fill
 * animation by reposting itself until progress reaches 1.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Checkable;

/**
 * Round check box. A tap toggles it with a short fill animation; holding it reports a long press
 * with the current checked state.
 */
public class CheckableView extends View implements Checkable {

    /**
     * Each frame adds 0.1 to progress and frames are 16 ms apart, so a full animation from 0 takes
     * about 10 frames, or 160 ms.
     */
    static final float STEP = 0.1f;
    static final long FRAME_DELAY = 16;

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final CheckLongPressRunnable longPressRunnable = new CheckLongPressRunnable(this);
    final InvalidateRunnable invalidateRunnable = new InvalidateRunnable(this);

    boolean checked;
    boolean pressed;
    boolean longPressed;
    boolean animatingChecked;
    boolean animatingUnchecked;
    /**
     * 1 means no animation is in progress and the fill matches the checked state.
     */
    float progress = 1f;
    int checkedColor = Color.parseColor("#3E8EF7");
    int uncheckedColor = Color.parseColor("#CCCCCC");
    OnCheckPressListener checkPressListener;

    public CheckableView(Context context) {
        this(context, null);
    }

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ToggleClickListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                longPressed = false;
                // The long-press runnable fires only if it is not removed on UP or CANCEL before
                // the system long-press timeout.
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                pressed = false;
                invalidate();
                // Returning true before super sees the UP keeps View's click handling from firing
                // after a long press.
                if (longPressed) {
                    // a long press is not also a tap
                    longPressed = false;
                    return true;
                }
                break;
            default:
                break;
        }
        // View's own touch handling turns a short press into a call to the click listener set in
        // the constructor.
        return super.onTouchEvent(event);
    }

    void animateChecked() {
        animatingChecked = true;
        animatingUnchecked = false;
        // Posting instead of invalidating directly starts the frame loop in onDraw on the next
        // message.
        post(invalidateRunnable);
    }

    void animateUnchecked() {
        animatingUnchecked = true;
        animatingChecked = false;
        post(invalidateRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by 2 px so the 2 px ring is not clipped at the view's edges.
        float radius = Math.min(cx, cy) - 2;
        if (animatingChecked || animatingUnchecked) {
            // While an animation flag is set, each draw advances progress and schedules the next
            // frame. Reaching 1 clears both flags and stops the loop.
            progress = Math.min(1f, progress + STEP);
            if (progress < 1f) {
                postDelayed(invalidateRunnable, FRAME_DELAY);
            } else {
                animatingChecked = false;
                animatingUnchecked = false;
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(checked ? checkedColor : uncheckedColor);
        canvas.drawCircle(cx, cy, radius, paint);
        // When checked, the fill grows with progress; when unchecked, it shrinks. For example,
        // progress 0.3 and checked gives an inner circle of 0.3 × radius.
        float fill = checked ? progress : 1f - progress;
        if (fill > 0f) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(checkedColor);
            canvas.drawCircle(cx, cy, radius * fill, paint);
        }
        // A translucent black overlay while the finger is down.
        if (pressed) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x22000000);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Jumps straight to the final look, with no animation.
        progress = 1f;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Leaves progress unchanged and starts no animation.
        checked = !checked;
        invalidate();
    }

    public interface OnCheckPressListener {
        void onLongPress(CheckableView view, boolean checked);
    }
}
