/*
 * Image view that paints a white filled curve along its bottom edge. onSizeChanged stores the size
 * and creates the Path and Paint that onDraw needs. onDraw draws a quadratic curve from
 * seven-eighths of the height on the left to the same height on the right, pulled down toward
 * height + waveAmplitude. It then fills the region below the curve.
 */
package com.pelrevel.nim.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;

public class WaveView extends AppCompatImageView {

    private float width = 0;
    private float height = 0;
    private Path wavePath;
    private Paint wavePaint;
    private float waveAmplitude = 50;
    private Context context;

    public WaveView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 400 px tall view the ends sit at y = 350 and the control point at y = 450, so the
        // middle of the curve reaches y = 400, the bottom edge.
        Float heightMore = height / 8 * 7;
        wavePath.moveTo(0, heightMore);
        //绘制二阶赛贝尔曲线
        wavePath.quadTo((width / 2) - 50, height + waveAmplitude, width, heightMore);
        // These edges run below the view to height + waveAmplitude, and filling closes the shape
        // back to the start, so the area under the curve is painted.
        wavePath.lineTo(width, height + waveAmplitude);
        wavePath.lineTo(0, height + waveAmplitude);
        canvas.drawPath(wavePath, wavePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        wavePath = new Path();
        wavePaint = new Paint();
        wavePaint.setAlpha(1);
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(Color.WHITE);
        wavePaint.setStyle(Paint.Style.FILL);
    }

}
