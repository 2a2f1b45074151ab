/*
 * Draws a horizontally scrolling strip of bitmaps that repeats without end. The constructor reads
 * the src attribute, either a typed array of images or a single image, loads each one through the
 * static loader, and builds sceneIndices, a sequence of picks into the bitmap list. onDraw lays
 * those bitmaps side by side starting at offsetX and, while running, moves offsetX left and
 * requests the next animation frame, so each drawn frame schedules the next. start, stop and
 * setSpeed only change flags or request frames.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.lib.core.R;

public class ParallaxView extends View {

    /**
     * A custom resource loading function
     */
    public interface BitmapLoader {

        /**
         * Create a Bitmap with the given resource id.
         *
         * @param context A context
         * @param resId         The resource id of the image data
         * @return The decoded bitmap
         */
        Bitmap load(Context context, int resId);
    }

    /**
     * Read in the constructor and shared by every instance, so a replacement must be set before
     * any ParallaxView is inflated.
     */
    public static BitmapLoader loader = new ResourceBitmapLoader();
    private List<Bitmap> bitmaps;
    /**
     * Each entry indexes bitmaps; drawing follows this array and wraps back to its start after its
     * last entry.
     */
    private int[] sceneIndices;
    /**
     * Entry drawn first at the left edge; advanced by onDraw as bitmaps scroll fully out of view.
     */
    private int sceneIndex = 0;
    /**
     * Tallest loaded bitmap, used as the measured height.
     */
    private int maxHeight = 0;
    private Rect clipRect = new Rect();
    private boolean running;
    private float speed;

    /**
     * How far the first bitmap has already scrolled past the left edge; after onDraw's adjustment
     * it lies between minus that bitmap's width and zero.
     */
    private float offsetX = 0f;

    public ParallaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ParallaxView, 0, 0);
        boolean autoStart = true;
        try {
            // initialState 0 means scrolling starts at once; any other value leaves the view
            // stopped until start is called.
            autoStart = ta.getInt(R.styleable.ParallaxView_initialState, 0) == 0;
            speed = ta.getDimension(R.styleable.ParallaxView_speed, 10);

            // Length of the random scene sequence, 1000 entries by default.
            int sceneLength = ta.getInt(R.styleable.ParallaxView_sceneLength, 1000);
            int randomnessResId = ta.getResourceId(R.styleable.ParallaxView_randomness, 0);
            int[] randomness = new int[0];
            if (randomnessResId > 0) {
                randomness = getResources().getIntArray(randomnessResId);
            }

            int sourceType;

            // In the layout editor the src type is not inspected and the single-image branch is
            // taken.
            if (isInEditMode()) {
                sourceType = TypedValue.TYPE_STRING;
            } else {
                TypedValue srcValue = ta.peekValue(R.styleable.ParallaxView_src);
                sourceType = srcValue.type;
            }

            if (sourceType == TypedValue.TYPE_REFERENCE) {
                int resId = ta.getResourceId(R.styleable.ParallaxView_src, 0);
                TypedArray iconArray = getResources().obtainTypedArray(resId);
                try {
                    int totalBitmaps = 0;
                    // The sum of the randomness weights serves only as the list's initial
                    // capacity.
                    for (int k : randomness) {
                        totalBitmaps += k;
                    }

                    bitmaps = new ArrayList<>(Math.max(iconArray.length(), totalBitmaps));
                    for (int i = 0; i < iconArray.length(); i++) {
                        int timesToRepeat = 1;
                        // randomness[i] is how many copies of image i go into the list, at least
                        // one; images past the end of randomness get one copy. Picks are uniform
                        // over the list, so copies act as weights: images [A,B] with randomness
                        // [3,1] give [A,A,A,B], and A is picked about three times in four.
                        if (randomness.length > 0 && i < randomness.length) {
                            timesToRepeat = Math.max(1, randomness[i]);
                        }

                        Bitmap bitmap = loader.load(getContext(), iconArray.getResourceId(i, 0));

                        for (int j = 0; j < timesToRepeat; j++) {
                            bitmaps.add(bitmap);
                        }
                        maxHeight = Math.max(bitmap.getHeight(), maxHeight);
                    }
                    Random random = new Random();
                    sceneIndices = new int[sceneLength];
                    for (int i = 0; i < sceneIndices.length; i++) {
                        sceneIndices[i] = random.nextInt(bitmaps.size());
                    }
                } finally {
                    iconArray.recycle();
                }
            } else if (sourceType == TypedValue.TYPE_STRING) {
                // A single image yields a one-entry scene, so the same bitmap is tiled again and
                // again.
                Bitmap bitmap = loader.load(getContext(), ta.getResourceId(R.styleable.ParallaxView_src, 0));
                if (bitmap != null) {
                    bitmaps = Collections.singletonList(bitmap);
                    sceneIndices = new int[]{0};
                    maxHeight = bitmaps.get(0).getHeight();
                } else {
                    // A failed decode leaves an empty list, which onDraw treats as nothing to
                    // draw.
                    bitmaps = Collections.emptyList();
                }
            }
        } finally {
            ta.recycle();
        }
        if (autoStart) {
            start();
        }
    }

    private Bitmap bitmapAt(int index) {
        return bitmaps.get(sceneIndices[index]);
    }

    public void stop() {
        // invalidate draws one more frame; with running now false that frame requests no further
        // one, so scrolling halts.
        if (running) {
            running = false;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            return;
        }
        super.onDraw(canvas);
        if (canvas == null || bitmaps.isEmpty()) {
            return;
        }

        // Fills clipRect with the area to draw; its width is how far the tiles must reach.
        canvas.getClipBounds(clipRect);

        // Drops bitmaps that have scrolled fully off the left: each pass adds that bitmap's width
        // back and makes the next entry first. Example: offsetX -130 with a 120-wide first bitmap
        // becomes -10, and the next bitmap is drawn first.
        while (offsetX <= -bitmapAt(sceneIndex).getWidth()) {
            offsetX += bitmapAt(sceneIndex).getWidth();
            sceneIndex = (sceneIndex + 1) % sceneIndices.length;
        }

        float startX = offsetX;
        int i = 0;
        // Tiles bitmaps left to right from offsetX until the clip width is covered, wrapping
        // through sceneIndices.
        while (startX < clipRect.width()) {
            Bitmap b = bitmapAt((sceneIndex + i) % sceneIndices.length);
            float bmpWidth = b.getWidth();
            canvas.drawBitmap(b, mirrorOffset(bmpWidth, startX), 0, null);

            startX += bmpWidth;
            i++;
        }

        // The offset always moves left by the speed's magnitude; a negative speed reverses the
        // direction only through mirrorOffset. Each frame posts the next one, so scrolling
        // continues only while frames keep being drawn.
        if (running && speed != 0) {
            offsetX -= Math.abs(speed);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width comes from the spec size; height is always maxHeight, whatever the height spec
        // allows.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, maxHeight);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // While running, a frame is requested so the new speed takes effect promptly; when
        // stopped, the value waits for start.
        if (running) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * For a negative speed, x positions are reflected across the clip width so the strip flows to
     * the right. Example: clip width 1000, bitmap width 200, offset -10 gives 810.
     */
    private float mirrorOffset(float bitmapWidth, float offset) {
        return speed < 0
                ? clipRect.width() - bitmapWidth - offset
                : offset;
    }

    public void start() {
        // The guard keeps repeated calls from adding extra frame requests; once started, the chain
        // of frames from onDraw keeps itself going.
        if (!running) {
            running = true;
            postInvalidateOnAnimation();
        }
    }

}
