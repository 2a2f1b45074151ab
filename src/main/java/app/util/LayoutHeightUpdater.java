/*
 * Animator update listener that sets each animated int as its view's layout height.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class LayoutHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    final View view;

    LayoutHeightUpdater(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built from int values; setLayoutParams is called again so the
        // new height causes a layout pass.
        int y = (int) animation.getAnimatedValue();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = y;
        view.setLayoutParams(layoutParams);
    }
}
