// Stand-in for overscroll-decor's OverScrollDecoratorHelper (me.everything.android.ui.overscroll), not served by any registry.
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * Bouncy over-scroll: dragging a list past its edge moves the whole view by a damped distance
 * (the system glow is turned off), and letting go springs it back.
 */
public class OverScrollDecoratorHelper {

    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private static final float DAMPING = 0.33f;
    private static final long BOUNCE_BACK_MS = 200;

    private OverScrollDecoratorHelper() {
    }

    /**
     * Returns nothing in this stub, as do the ListView and ScrollView overloads below, unlike the
     * library, where setUpOverScroll returns an IOverScrollDecor for adding listeners or detaching
     * the effect.
     */
    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
        attach(recyclerView, orientation == ORIENTATION_VERTICAL);
    }

    public static void setUpOverScroll(ListView listView) {
        attach(listView, true);
    }

    public static void setUpOverScroll(ScrollView scrollView) {
        attach(scrollView, true);
    }

    private static void attach(View view, boolean vertical) {
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setOnTouchListener(new BounceTouchListener(view, vertical));
    }

    private static class BounceTouchListener implements View.OnTouchListener {
        private final View view;
        private final boolean vertical;
        private float lastPosition;
        private boolean dragging;

        BounceTouchListener(View view, boolean vertical) {
            this.view = view;
            this.vertical = vertical;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float position = vertical ? event.getRawY() : event.getRawX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastPosition = position;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float delta = position - lastPosition;
                    lastPosition = position;
                    if (!dragging) {
                        boolean atStart = delta > 0 && !canScroll(-1);
                        boolean atEnd = delta < 0 && !canScroll(1);
                        if (!atStart && !atEnd) {
                            return false;
                        }
                        dragging = true;
                    }
                    float current = translation();
                    float offset = current + delta * DAMPING;
                    if (current != 0 && Math.signum(offset) != Math.signum(current)) {
                        setTranslation(0);
                        dragging = false;
                        return false;
                    }
                    setTranslation(offset);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean wasDragging = dragging;
                    dragging = false;
                    if (translation() != 0) {
                        if (vertical) {
                            view.animate().translationY(0).setDuration(BOUNCE_BACK_MS).start();
                        } else {
                            view.animate().translationX(0).setDuration(BOUNCE_BACK_MS).start();
                        }
                    }
                    return wasDragging;
                default:
                    return false;
            }
        }

        private boolean canScroll(int direction) {
            return vertical ? view.canScrollVertically(direction) : view.canScrollHorizontally(direction);
        }

        private float translation() {
            return vertical ? view.getTranslationY() : view.getTranslationX();
        }

        private void setTranslation(float value) {
            if (vertical) {
                view.setTranslationY(value);
            } else {
                view.setTranslationX(value);
            }
        }
    }
}
