package app.fragmentation;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;

/**
 * An activity that hosts a fragment stack through an ActivityDelegate.
 */
public interface ISupportActivity {

    ActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator getDefaultFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    /**
     * The animator the stack starts with; called once by the delegate.
     */
    FragmentAnimator onCreateFragmentAnimator();

    AnimatorHolder getAnimatorHolder();

    void onBackPressedSupport();

    void post(Runnable runnable);
}
