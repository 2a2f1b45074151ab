/*
 * Gesture listener for each tab: a double tap goes to the segment's handleDoubleTap, using the
 * holder's tag as the index. It returns false, leaving the event unconsumed, when no listener is
 * set, a tab animation is running, or the adapter has no item at that index.
 */
package com.pelrevel.library.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TabDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final TabSegment.TabViewHolder holder;
    final TabSegment segment;

    TabDoubleTapListener(TabSegment.TabViewHolder holder, TabSegment segment) {
        this.holder = holder;
        this.segment = segment;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (segment.doubleTapListener == null) {
            return false;
        }

        if (segment.animating) {
            return false;
        }

        int index = (int) holder.getTag();
        TabSegment.TabItem item = segment.getAdapter().getItem(index);
        if (item == null) {
            return false;
        }

        segment.handleDoubleTap(index);
        return true;
    }
}
