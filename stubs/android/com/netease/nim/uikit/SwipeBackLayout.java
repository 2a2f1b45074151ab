// Stands in for NIM UIKit's SwipeBackLayout: a layout whose content can be dragged from the left edge to go back;
// it reports the drag and its end to an OnSwipeBackListener.
package com.netease.nim.uikit;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    /**
     * The share of the width past which a released drag goes all the way.
     */
    private static final float SWIPE_BACK_FACTOR = 0.5f;

    private final ViewDragHelper dragHelper;
    private OnSwipeBackListener listener;
    private float touchX;
    private float touchY;
    private boolean settling;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new SwipeDragCallback(this));
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setSwipeBackListener(OnSwipeBackListener listener) {
        this.listener = listener;
    }

    View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    void captureContent(int pointerId) {
        View view = content();
        if (view != null) {
            dragHelper.captureChildView(view, pointerId);
        }
    }

    void onDragged(View view, int left) {
        float fractionScreen = getWidth() == 0 ? 0 : (float) left / getWidth();
        if (listener != null) {
            listener.onViewPositionChanged(view, fractionScreen / SWIPE_BACK_FACTOR, fractionScreen, touchX, touchY);
        }
    }

    void onReleased(View view, float xvel) {
        boolean toEnd = view.getLeft() > getWidth() * SWIPE_BACK_FACTOR || xvel > 2000;
        settling = dragHelper.settleCapturedViewAt(toEnd ? getWidth() : 0, 0);
        if (settling) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            finishSwipe(view);
        }
    }

    private void finishSwipe(View view) {
        if (listener != null) {
            listener.onViewSwipeFinished(view, view.getLeft() >= getWidth());
        }
    }

    @Override
    public void computeScroll() {
        if (settling) {
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                settling = false;
                View view = content();
                if (view != null) {
                    finishSwipe(view);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchX = ev.getRawX();
        touchY = ev.getRawY();
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getRawX();
        touchY = event.getRawY();
        dragHelper.processTouchEvent(event);
        return true;
    }

    public interface OnSwipeBackListener {
        /**
         * @param fractionAnchor how far towards the release point the drag is (1 at the point)
         * @param fractionScreen how far across the width the content is
         * @param x              the touch position on screen
         * @param y              the touch position on screen
         */
        void onViewPositionChanged(View view, float fractionAnchor, float fractionScreen, float x, float y);

        void onViewSwipeFinished(View view, boolean isEnd);
    }
}
