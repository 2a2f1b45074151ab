/*
 * Runnable that enlarges a view's touch area by padding pixels on each side by installing a
 * TouchDelegate on parentView.
 */
package app.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

final class TouchAreaExpander  implements Runnable {
    final View view;
    final int padding;
    final View parentView;

    TouchAreaExpander(View view, int padding, View parentView) {
        this.view = view;
        this.padding = padding;
        this.parentView = parentView;
    }

    @Override
    public void run() {
        final Rect rect = new Rect();
        // The hit rect uses the view's current layout, in its parent's coordinates, so this runs
        // after layout with parentView as the direct parent: 100,100,148,148 with padding 16 gives
        // 84,84,164,164.
        view.getHitRect(rect);
        rect.left -= padding;
        rect.top -= padding;
        rect.right += padding;
        rect.bottom += padding;
        // setTouchDelegate replaces any earlier delegate on parentView.
        parentView.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
