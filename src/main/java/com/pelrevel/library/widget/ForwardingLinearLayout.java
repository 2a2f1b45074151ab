/*
 * LinearLayout subclass that adds no behaviour; the one- and two-argument constructors chain to
 * the three-argument one with a null attribute set and a zero default style.
 */
package com.pelrevel.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ForwardingLinearLayout extends LinearLayout {

    public ForwardingLinearLayout(Context context) {
        this(context, null);
    }

    public ForwardingLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
