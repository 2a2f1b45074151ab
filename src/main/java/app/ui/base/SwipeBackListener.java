/*
 * Touch listener on each FragmentHost view. While swipe-back is enabled, it consumes the view's
 * touches and feeds them to a GestureDetector made on the first touch. It pops the fragment on a
 * qualifying fling.
 */
package app.ui.base;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Closes a screen started on the stack on a fling to the right that starts at the left edge of
 * its view.
 */
class SwipeBackListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private static final float MIN_VELOCITY = 1000f;

    private final FragmentHost<?> fragment;
    private GestureDetector detector;

    SwipeBackListener(FragmentHost<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!fragment.isSwipeBackEnabled()) {
            return false;
        }
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), this);
        }
        detector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        View view = fragment.getView();
        // With no back stack entry the screen is a root, so a fling does nothing.
        if (e1 == null || view == null || fragment.getFragmentManager() == null
                || fragment.getFragmentManager().getBackStackEntryCount() == 0) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // For example, on a 1080 px wide view the fling must start left of 108 px and exceed 1000
        // px/s rightwards. It must also move right more than twice as far as it moves vertically.
        boolean fromEdge = e1.getX() < view.getWidth() / 10f;
        if (fromEdge && velocityX > MIN_VELOCITY && dx > Math.abs(dy) * 2) {
            fragment.pop();
            return true;
        }
        return false;
    }
}
