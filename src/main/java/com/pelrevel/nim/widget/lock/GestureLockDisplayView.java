/*
 * Draws a read-only 3x3 grid of circles sized to the view's shorter side, filling the points found
 * in the stored answer and outlining the rest. setAnswer and clear replace the answer and redraw.
 * The drawing only checks which points are present, not the order they were touched in.
 */
package com.pelrevel.nim.widget.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Small 3x3 preview of a pattern (points numbered 0-8 row by row, as GestureLockLayout numbers
 * them): the points of the answer are filled.
 */
public class GestureLockDisplayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> answer = new ArrayList<>();

    public GestureLockDisplayView(Context context) {
        this(context, null);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pattern is copied, so later changes to the caller's list do not alter the preview; a
     * null pattern just empties it.
     */
    public void setAnswer(List<Integer> pattern) {
        answer.clear();
        if (pattern != null) {
            answer.addAll(pattern);
        }
        invalidate();
    }

    public void clear() {
        answer.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The grid is anchored at the top-left corner. Example: a 90x120 view gives 30 px cells
        // and circles of radius 7.5, and point 5 is drawn at (75, 45).
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float radius = cell / 4f;
        paint.setStrokeWidth(2);
        for (int i = 0; i < 9; i++) {
            float cx = cell * (i % 3) + cell / 2;
            float cy = cell * (i / 3) + cell / 2;
            boolean on = answer.contains(i);
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(on ? Color.parseColor("#108FEA") : Color.GRAY);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
