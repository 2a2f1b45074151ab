/*
 * Animator update listener that sets a CollapsibleTextView's currentLines from the animated value
 * on each frame and then rebuilds the text from formatData; the expanded flag picks the direction.
 */
package com.pelrevel.nim.widget;

import android.animation.ValueAnimator;

class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final CollapsibleTextView view;
    final boolean expanded;

    ExpandAnimationListener(CollapsibleTextView v, boolean exp) {
        this.view = v;
        this.expanded = exp;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float value = (Float) valueAnimator.getAnimatedValue();
        if (expanded) {
            // With limitLines 3, lineCount 10 and value 0.5, this gives 3 + (int) 3.5 = 6 lines.
            view.currentLines = view.limitLines + (int) ((view.lineCount - view.limitLines) * value);
        } else {
            if (view.needContractAnimation) {
                // Using 1 - value runs the count back down toward limitLines; without
                // needContractAnimation, currentLines is left as it is.
                view.currentLines = view.limitLines + (int) ((view.lineCount - view.limitLines) * (1 - value));
            }
        }
        view.setText(view.buildSpannable(view.formatData));
    }
}
