/*
 * Animation listener that hides its view when the animation ends and forwards each callback to an
 * optional wrapped listener.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

final class ChainedAnimationListener implements Animation.AnimationListener {
    final Animation.AnimationListener wrappedListener;
    final View view;

    ChainedAnimationListener(Animation.AnimationListener wrappedListener, View view) {
        this.wrappedListener = wrappedListener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (wrappedListener != null)
            wrappedListener.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is set GONE before the wrapped listener's onAnimationEnd runs, so that listener
        // already sees it hidden.
        view.setVisibility(View.GONE);

        if (wrappedListener != null)
            wrappedListener.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (wrappedListener != null)
            wrappedListener.onAnimationRepeat(animation);
    }
}
