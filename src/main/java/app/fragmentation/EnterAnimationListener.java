/*
 * Attached to a fragment's enter Animation so that its end calls notifyEnterAnimationEnd, which in
 * FragmentDelegate lets touches through again and runs queued actions; start and repeat are
 * ignored.
 */
package app.fragmentation;

import android.view.animation.Animation;

/**
 * Reports the end of a fragment's enter animation to it.
 */
class EnterAnimationListener implements Animation.AnimationListener {

    private final ISupportFragment fragment;

    EnterAnimationListener(ISupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.notifyEnterAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
