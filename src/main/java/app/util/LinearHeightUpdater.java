/*
 * Animator update listener that sets each animated int as the height of a view inside a
 * LinearLayout.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

final class LinearHeightUpdater  implements ValueAnimator.AnimatorUpdateListener {
    final View view;

    LinearHeightUpdater(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int y = (int) animation.getAnimatedValue();
        // The cast needs LinearLayout params; a view under another parent throws
        // ClassCastException on the first frame.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = y;
        view.setLayoutParams(layoutParams);
    }
}
