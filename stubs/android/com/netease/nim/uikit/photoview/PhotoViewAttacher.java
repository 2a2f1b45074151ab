// Stands in for the PhotoView library's PhotoViewAttacher (bundled in the kit): pinch zoom and taps on an
// ImageView, through Android's gesture detectors and the view's image matrix.
package com.netease.nim.uikit.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MAX_SCALE = 4f;

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        PhotoGestureListener gestures = new PhotoGestureListener(this);
        tapDetector = new GestureDetector(imageView.getContext(), gestures);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), gestures);
        imageView.setOnTouchListener(this);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }

    void onScale(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float applied = target / scale;
        if (applied == 1f) {
            return;
        }
        if (scale == 1f) {
            matrix.set(imageView.getImageMatrix());
        }
        scale = target;
        matrix.postScale(applied, applied, focusX, focusY);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }

    /**
     * Reports a tap at its place on the picture (0..1 each way), or outside it.
     */
    void onTap(float x, float y) {
        if (photoTapListener == null) {
            return;
        }
        Drawable d = imageView.getDrawable();
        if (d == null) {
            photoTapListener.onOutsidePhotoTap();
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        if (rect.contains(x, y) && rect.width() > 0 && rect.height() > 0) {
            photoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        } else {
            photoTapListener.onOutsidePhotoTap();
        }
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }
}
