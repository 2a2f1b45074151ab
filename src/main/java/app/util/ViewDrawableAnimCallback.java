/*
 * Animator listener that, when the animation ends, applies a drawable to its view through
 * ViewAnimHelper.setDrawable and then runs an optional end action.
 */
package app.util;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;

final class ViewDrawableAnimCallback implements Animator.AnimatorListener {
    final View view;
    final Drawable drawable;
    final Runnable endAction;

    ViewDrawableAnimCallback(View view, Drawable drawable, Runnable endAction) {
        this.view = view;
        this.drawable = drawable;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the drawable is applied and
        // endAction runs in that case too, always after the drawable is set.
        ViewAnimHelper.setDrawable(view, drawable);
        if (endAction != null)  endAction.run();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
