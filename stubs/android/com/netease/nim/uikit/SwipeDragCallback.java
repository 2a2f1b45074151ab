// Part of the NIM UIKit stand-in's SwipeBackLayout: a drag from the left edge moves the content to the right,
// within the width.
package com.netease.nim.uikit;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class SwipeDragCallback extends ViewDragHelper.Callback {
    private final SwipeBackLayout layout;

    SwipeDragCallback(SwipeBackLayout layout) {
        this.layout = layout;
    }

    /**
     * The content is only taken by a drag from the left edge.
     */
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return false;
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        layout.captureContent(pointerId);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return Math.max(0, Math.min(left, layout.getWidth()));
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return 0;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return layout.getWidth();
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        layout.onDragged(changedView, left);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        layout.onReleased(releasedChild, xvel);
    }
}
