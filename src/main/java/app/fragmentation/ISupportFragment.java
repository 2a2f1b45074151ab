package app.fragmentation;

import android.os.Bundle;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;

/**
 * A fragment of the stack. Its FragmentDelegate calls back into these methods.
 */
public interface ISupportFragment {

    FragmentDelegate getSupportDelegate();

    /**
     * Called once, the first time the fragment becomes visible.
     */
    void onLazyInitData(Bundle savedInstanceState);

    void notifyLazyInitDone();

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    void notifyEnterAnimationEnd();

    /**
     * A fragment started with startForResult was popped; resultCode is RESULT_CANCELED (0)
     * unless it called setFragmentResult.
     */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void setFragmentResult(int resultCode, Bundle bundle);

    /**
     * @return true when the fragment handled the back press itself
     */
    boolean onBackPressedSupport();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator getDefaultFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    AnimatorHolder getAnimatorHolder();

    void setFragmentArguments(Bundle args);

    void onSaveFragmentState(Bundle outState);

    void restoreFragmentState(Bundle savedInstanceState);

    void post(Runnable runnable);

    @Deprecated
    void enqueueAction(Runnable runnable);
}
