/*
 * RecyclerView that scrolls itself STEP pixels every FRAME_DELAY while attached to a window. start
 * posts an AutoScrollTask, which steps and posts itself again while running stays true; stop
 * clears the flag and removes the pending post.
 */
package com.pelrevel.nim.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView that keeps scrolling its rows upwards by itself while it is on screen; touches do
 * not move it.
 */
public class AutoRecyclerView extends RecyclerView {

    /**
     * 2px every 32ms is about 62px per second, if each post runs on time.
     */
    static final long FRAME_DELAY = 32;
    static final int STEP = 2;

    final AutoScrollTask scrollTask = new AutoScrollTask(this);
    boolean running;

    public AutoRecyclerView(Context context) {
        super(context);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public void start() {
        // The flag keeps a second start from posting a second task, which would double the speed.
        if (!running) {
            running = true;
            postDelayed(scrollTask, FRAME_DELAY);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false here and below means the list neither handles nor steals touches, so a
        // drag cannot move it.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
