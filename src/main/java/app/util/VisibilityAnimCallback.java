/*
 * Animator listener for show or hide animations: with hideWhenDone false the view becomes VISIBLE
 * when the animation starts, and with it true the view becomes GONE when it ends.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class VisibilityAnimCallback extends AnimatorListenerAdapter {
    final boolean hideWhenDone;
    final View targetView;

    VisibilityAnimCallback(boolean hideWhenDone, View targetView) {
        this.hideWhenDone = hideWhenDone;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Hiding waits for the end, which Animator also signals after a cancel, so the view stays
        // on screen while it animates.
        if (hideWhenDone)
            targetView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Showing at start puts the view on screen before the first frame is drawn.
        if (!hideWhenDone)
            targetView.setVisibility(View.VISIBLE);
    }
}
