// Stands in for the floating-window library the kit bundles: windows, each under a tag, laid over other apps
// through Android's WindowManager when the user allows overlays (else kept but not shown). A plain stand-in:
// the windows are placed where built and are not dragged.
package com.netease.nim.uikit.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    public static synchronized IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static synchronized void destroy(String tag) {
        IFloatWindow window = windows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    /**
     * Takes down every window still up.
     */
    public static synchronized void cancel() {
        for (String tag : new ArrayList<>(windows.keySet())) {
            destroy(tag);
        }
    }

    static synchronized void put(String tag, IFloatWindow window) {
        destroy(tag);
        windows.put(tag, window);
    }

    public static class B {
        final Context context;
        View view;
        String tag = DEFAULT_TAG;
        int width = -2;
        int height = -2;
        int x;
        int y;
        boolean cancelZone;

        B(Context context) {
            this.context = context;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setView(int layoutId) {
            this.view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * @param screenType 0: a share of the screen width
         */
        public B setX(int screenType, float ratio) {
            this.x = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * Where a dragged window goes when let go; windows are not dragged in this stand-in.
         */
        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            return this;
        }

        /**
         * How a dragged window moves when let go; windows are not dragged in this stand-in.
         */
        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        /**
         * The height the window may move within; windows are not dragged in this stand-in.
         */
        public B setParentHeight(int parentHeight) {
            return this;
        }

        /**
         * Whether the window stays up over other apps; windows here stay up until destroyed.
         */
        public B setDesktopShow(boolean show) {
            return this;
        }

        /**
         * Makes this window the "drop here to close" zone of the given size, shown only while another window
         * is dragged, so never in this stand-in.
         */
        public B setCancelParam2(int size) {
            this.cancelZone = true;
            this.width = size;
            this.height = size;
            return this;
        }

        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("a float window needs a view");
            }
            IFloatWindow window = new IFloatWindow(this);
            put(tag, window);
            if (!cancelZone) {
                window.show();
            }
        }
    }
}
