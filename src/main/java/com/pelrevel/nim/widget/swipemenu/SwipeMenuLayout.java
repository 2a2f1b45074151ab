/*
 * Lays the first child across the full width and the remaining children side by side past its
 * right edge, then reveals them by scrolling the content horizontally between 0 and the summed
 * menu width. Once a horizontal drag passes the touch slop, the layout takes it over from its
 * children and follows the finger. On release it animates open or closed through the Scroller,
 * which computeScroll steps frame by frame. setOpen keeps the open flag and tells the listener on
 * each change.
 */
package com.pelrevel.nim.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Row that slides left to show menu buttons. The first child is the row content and fills the
 * width; the other children are the menu, laid out to its right. The state listener hears each
 * open and close.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private boolean open;
    private SwipeMenuStateListener stateListener;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeMenuStateListener(SwipeMenuStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // menuWidth is recomputed on every measure; it bounds how far the row can scroll and
        // defines the open position.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // The content is forced to the row's width and sets the row's height; if the
                // content is GONE, the row measures 0 high.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Menu children are measured at their natural width, and those widths are summed
                // into menuWidth.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
        }
        // the menu buttons take the row's height
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // A positive layout width is used as given; otherwise the width from the first
                // pass is kept.
                int childWidth = child.getLayoutParams().width > 0 ? child.getLayoutParams().width : child.getMeasuredWidth();
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child starts where the previous one ended, so the menu begins at the row's
            // right edge and stays off screen until the view scrolls.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts here. Past the slop, the gesture is taken from
                // the children and the parent is asked not to take it back, so an enclosing list,
                // for example, stops scrolling.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                // Claiming the down event when no child took it makes the following moves arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive step, which scrolls the menu into view.
                // The target is clamped to 0..menuWidth, so with menuWidth 300 and a scroll of
                // 280, a step of 50 stops at 300.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                int target = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                scrollTo(target, 0);
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The menu opens if more than a third of it is shown: with menuWidth 300 the
                    // threshold is 100, so a release at 120 opens and a release at 90 closes.
                    if (getScrollX() > menuWidth / 3) {
                        smoothOpen();
                    } else {
                        close();
                    }
                    dragging = false;
                    return true;
                }
                // A tap on an open row, as opposed to a drag, closes it.
                if (open) {
                    close();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void smoothOpen() {
        // Animates from the current offset to menuWidth over 200 ms; the open state and the
        // listener change when the animation starts, not when it ends.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 200);
        invalidate();
        setOpen(true);
    }

    public void close() {
        // A negative distance equal to the current offset brings the scroll back to 0.
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        invalidate();
        setOpen(false);
    }

    private void setOpen(boolean open) {
        if (this.open != open) {
            this.open = open;
            if (stateListener != null) {
                // The listener gets isClose, the opposite of the new open flag, and only when the
                // state actually changes.
                stateListener.onStateChanged(!open);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Requests another frame until the scroller finishes.
            postInvalidate();
        }
    }

    public interface SwipeMenuStateListener {
        void onStateChanged(boolean isClose);
    }
}
