/*
 * RelativeLayout subclass that adds no behaviour; the one- and two-argument constructors chain to
 * the three-argument one with a null attribute set and a zero default style.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ForwardingRelativeLayout extends RelativeLayout {

    public ForwardingRelativeLayout(Context context) {
        this(context, null);
    }

    public ForwardingRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
