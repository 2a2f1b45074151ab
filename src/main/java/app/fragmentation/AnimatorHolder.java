/*
 * Keeps the current FragmentAnimator and turns its resource ids into Animation objects for one
 * context. Both delegates create one lazily and push animator changes into it through
 * setFragmentAnimator.
 */
package app.fragmentation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;

/**
 * The animations of a FragmentAnimator, loaded for one context.
 */
public class AnimatorHolder {

    private final Context context;
    private FragmentAnimator animator;

    public AnimatorHolder(Context context, FragmentAnimator animator) {
        this.context = context;
        this.animator = animator;
    }

    public FragmentAnimator getFragmentAnimator() {
        return animator;
    }

    public void setFragmentAnimator(FragmentAnimator animator) {
        this.animator = animator;
    }

    public Animation getEnterAnim() {
        // A null animator or an enter id of 0 gives null, which callers take as no animation.
        return animator == null ? null : load(animator.getEnter());
    }

    /**
     * The animation of a resource, or null for 0.
     */
    public Animation load(int animRes) {
        // Loads a new Animation on each call; nothing is cached.
        if (animRes == 0 || context == null) {
            return null;
        }
        return AnimationUtils.loadAnimation(context, animRes);
    }
}
