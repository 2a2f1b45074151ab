/*
 * A single-line TextView whose marquee scrolls endlessly at all times. It does this by being
 * selected and by reporting itself as focused.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line text that scrolls sideways without needing focus.
 */
public class HorizontalMarqueeView extends TextView {

    public HorizontalMarqueeView(Context context) {
        super(context);
        init();
    }

    public HorizontalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * TextView runs its marquee only for a focused or selected view, so reporting focus keeps it
     * scrolling even when another view has the real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
