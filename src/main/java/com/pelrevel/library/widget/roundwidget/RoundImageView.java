/*
 * Applies one corner radius after either constructor, converting 6dp to pixels with the screen
 * density.
 */
package com.pelrevel.library.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Image view with rounded corners (6dp).
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passed in pixels, e.g. 18px at density 3; set after the super constructor, so it
        // replaces any radius read from XML attributes.
        setCornerRadius(6 * getResources().getDisplayMetrics().density);
    }
}
