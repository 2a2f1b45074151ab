/*
 * Made by FragmentDelegate.extraTransaction, it carries one custom FragmentAnimator into that
 * delegate's start. Without setCustomAnimations the animator stays null, and start then picks the
 * target's or the fragment's animator as usual.
 */
package app.fragmentation;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;

/**
 * One start with its own animations instead of the fragment's animator.
 */
public class ExtraTransaction {

    private final FragmentDelegate delegate;
    private FragmentAnimator animator;

    ExtraTransaction(FragmentDelegate delegate) {
        this.delegate = delegate;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        animator = new FragmentAnimator(enter, exit, popEnter, popExit);
        return this;
    }

    public void start(ISupportFragment toFragment) {
        // -1 requests no result.
        delegate.start(toFragment, animator, -1);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        delegate.start(toFragment, animator, requestCode);
    }

    public void addFragment(ISupportFragment toFragment) {
        // Same as start; there is no separate add path.
        start(toFragment);
    }

    public void addFragment(ISupportFragment toFragment, int requestCode) {
        startForResult(toFragment, requestCode);
    }
}
