/*
 * Animator listener that, when a rotation is cancelled, sets the view to its start angle plus 180
 * degrees.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class RotationCancelListener  extends AnimatorListenerAdapter {
    final View view;
    final float startRotation;

    RotationCancelListener(View view, float startRotation) {
        this.view = view;
        this.startRotation = startRotation;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Only cancel is handled; a normal end already stops at start + 180, so both paths leave
        // the same angle.
        view.setRotation(startRotation + 180f);
    }
}
