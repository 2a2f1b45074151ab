/*
 * Animator update listener that hands each animated Integer to ViewAnimHelper.setDimension for its
 * view.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;

final class ViewDimensionUpdater implements ValueAnimator.AnimatorUpdateListener  {
    final View view;

    ViewDimensionUpdater(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator whose values are Integers.
        final Integer dim = (Integer) animation.getAnimatedValue();
        ViewAnimHelper.setDimension(view, dim);
    }
}
