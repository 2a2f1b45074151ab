/*
 * Turns touches on a 3x3 pad into an ordered list of point numbers and judges each finished
 * drawing. A touch down clears the pad, each move adds any newly touched point once, and lifting
 * the finger hands the list to finishPattern. finishPattern reports to the setup or verify
 * listener, depending on the mode. The pattern, the finished and error flags and the finger
 * position are shared with onDraw, which colours the pad by the error flag. Each finished drawing
 * schedules ClearPatternTask, which empties the pad after CLEAR_DELAY ms unless a new touch clears
 * it first.
 */
package com.pelrevel.nim.widget.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern pad, numbered 0-8 row by row. In setup mode a pattern is drawn twice and the two are
 * compared; in verify mode it is compared with the answer, and each wrong pattern of at least the
 * minimum length uses up one try.
 */
public class GestureLockLayout extends View {

    public static final int MODE_SETUP = 0;
    public static final int MODE_VERIFY = 1;
    /**
     * The number of milliseconds a finished pattern stays on screen before ClearPatternTask wipes
     * it.
     */
    static final long CLEAR_DELAY = 600;

    /**
     * Holds point numbers in touch order, with no repeats; patterns are compared by list equality,
     * so the same points in another order count as a different pattern.
     */
    final List<Integer> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ClearPatternTask clearTask = new ClearPatternTask(this);
    private int mode = MODE_SETUP;
    private int minCount = 4;
    private int tryTimes = 5;
    private List<Integer> answer;
    private List<Integer> firstPattern;
    private boolean finished;
    private boolean error;
    private float touchX;
    private float touchY;
    private GestureVerifyListener verifyListener;
    private GestureSetupListener setupListener;

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(int mode) {
        this.mode = mode;
        reset();
    }

    public void setAnswer(List<Integer> answer) {
        // The answer is kept as a copy, so the caller changing its list later does not change what
        // counts as correct.
        this.answer = answer == null ? null : new ArrayList<>(answer);
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setGestureVerifyListener(GestureVerifyListener listener) {
        this.verifyListener = listener;
    }

    public void setGestureSetupListener(GestureSetupListener listener) {
        this.setupListener = listener;
    }

    /**
     * Clears the drawn pattern and, in setup mode, the first drawing too.
     */
    public void reset() {
        // Dropping the first drawing makes the next setup drawing count as a new first one rather
        // than as a confirmation.
        firstPattern = null;
        clearPattern();
    }

    void clearPattern() {
        // Cancels any pending delayed clear, so it cannot wipe a pattern the user has just begun
        // drawing.
        removeCallbacks(clearTask);
        pattern.clear();
        finished = false;
        error = false;
        invalidate();
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int id) {
        // The grid is a square the size of the shorter side, centred along the longer side. In a
        // 1080x1200 view the cell is 360 px, the vertical offset is 60, and point 4 sits at (540,
        // 600).
        return (getWidth() - cellSize() * 3) / 2f + cellSize() * (id % 3 + 0.5f);
    }

    private float centerY(int id) {
        return (getHeight() - cellSize() * 3) / 2f + cellSize() * (id / 3 + 0.5f);
    }

    private int hit(float x, float y) {
        // A radius of 0.3 of a cell keeps neighbouring circles apart, so a touch matches at most
        // one point, and a touch between circles returns -1.
        float radius = cellSize() * 0.3f;
        for (int id = 0; id < 9; id++) {
            float dx = x - centerX(id);
            float dy = y - centerY(id);
            if (dx * dx + dy * dy <= radius * radius) {
                return id;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new drawing starts from an empty pad, which also cancels the pending clear of
                // the previous drawing.
                clearPattern();
                addPoint(hit(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(hit(touchX, touchY));
                // The view redraws on every move, even when no point was added, so the line
                // trailing the finger keeps following it.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that never hit a point is ignored rather than judged as an empty
                // pattern.
                if (!pattern.isEmpty()) {
                    finishPattern();
                }
                break;
            default:
                break;
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void addPoint(int id) {
        // Misses (-1) and points already in the pattern are skipped, so each point joins at most
        // once.
        if (id < 0 || pattern.contains(id)) {
            return;
        }
        pattern.add(id);
        if (mode == MODE_VERIFY && verifyListener != null) {
            verifyListener.onPatternStart(id);
        }
        invalidate();
    }

    private void finishPattern() {
        finished = true;
        // The listeners get a copy, so the delayed clear of pattern does not empty the lists they
        // hold.
        List<Integer> drawn = new ArrayList<>(pattern);
        if (mode == MODE_SETUP) {
            // A too-short drawing leaves firstPattern as it was: before any first drawing it stays
            // null, and after one, the next drawing is still checked against it.
            if (drawn.size() < minCount) {
                error = true;
                if (setupListener != null) {
                    setupListener.onPatternTooShort(drawn.size(), minCount);
                }
            } else if (firstPattern == null) {
                firstPattern = drawn;
                if (setupListener != null) {
                    setupListener.onPatternSetFirst(drawn);
                }
            } else {
                // On a mismatch firstPattern is kept, so the user can try the confirmation again
                // against the same first drawing.
                boolean match = firstPattern.equals(drawn);
                error = !match;
                if (setupListener != null) {
                    setupListener.onPatternConfirm(match, drawn);
                }
            }
        } else {
            boolean matched = answer != null && answer.equals(drawn);
            error = !matched;
            // Only a wrong pattern of at least minCount points costs a try, and the count stops at
            // zero. With 5 tries and minCount 4, a wrong 4-point pattern leaves 4 tries, while a
            // wrong 3-point one leaves 5.
            if (!matched && drawn.size() >= minCount && tryTimes > 0) {
                tryTimes--;
            }
            if (verifyListener != null) {
                verifyListener.onPatternComplete(matched, drawn);
                // This comes after onPatternComplete, and it fires on every wrong pattern once the
                // tries reach zero, since tryTimes stays at zero.
                if (!matched && tryTimes == 0) {
                    verifyListener.onPatternReset();
                }
            }
        }
        invalidate();
        // The judged pattern, coloured by the error flag, stays on screen for CLEAR_DELAY ms.
        postDelayed(clearTask, CLEAR_DELAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() * 0.3f;
        int activeColor = error ? Color.parseColor("#F6404F") : Color.parseColor("#3E8EF7");
        paint.setStrokeWidth(4);
        for (int id = 0; id < 9; id++) {
            boolean selected = pattern.contains(id);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(selected ? activeColor : Color.LTGRAY);
            canvas.drawCircle(centerX(id), centerY(id), radius, paint);
            if (selected) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(id), centerY(id), radius / 3f, paint);
            }
        }
        paint.setColor(activeColor);
        for (int i = 1; i < pattern.size(); i++) {
            int from = pattern.get(i - 1);
            int to = pattern.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        // The line to the finger is drawn only while the pattern is still in progress; once it is
        // finished, the drawing stops at the last point.
        if (!finished && !pattern.isEmpty()) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
    }

    public interface GestureVerifyListener {
        void onPatternStart(int id);

        void onPatternComplete(boolean matched, List<Integer> pattern);

        /**
         * No tries are left.
         */
        void onPatternReset();
    }

    public interface GestureSetupListener {
        void onPatternTooShort(int size, int minLength);

        void onPatternSetFirst(List<Integer> pattern);

        void onPatternConfirm(boolean match, List<Integer> pattern);
    }
}
