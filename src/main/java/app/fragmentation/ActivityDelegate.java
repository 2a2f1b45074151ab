/*
 * Holds the activity's side of the fragment stack: the container id, the current animator and its
 * loaded animations, a main-thread handler and a flag that holds back touches. onCreate takes the
 * animator from the activity, and onDestroy drops whatever is still queued on the handler. A back
 * press goes first to the top fragment and only then to the activity's onBackPressedSupport, which
 * by default pops or finishes. Start and replace calls go to FragmentHelper with the container
 * found lazily, while the startWithPop calls are handed to the top fragment's FragmentDelegate.
 */
package app.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;

/**
 * The stack side of the hosting activity: its container, its animator, the back press handed to
 * the shown fragment first, and the start and pop calls made on the activity.
 */
public class ActivityDelegate {

    private final ISupportActivity support;
    private final FragmentActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 0 means no container is known yet; loadRootFragment, loadMultipleRootFragment,
     * setContainerId and the four-argument replaceFragment store one, and container() looks one up
     * otherwise.
     */
    private int containerId;
    private FragmentAnimator fragmentAnimator;
    private AnimatorHolder animatorHolder;

    /**
     * False while a fragment's enter animation runs; touches wait for its end.
     */
    private boolean fragmentClickable = true;

    public ActivityDelegate(ISupportActivity support) {
        this.support = support;
        // The support object must also be a FragmentActivity; any other type fails here with
        // ClassCastException.
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        // A null from the activity falls back to a default FragmentAnimator, so after onCreate the
        // field is non-null until setFragmentAnimator passes null.
        fragmentAnimator = support.onCreateFragmentAnimator();
        if (fragmentAnimator == null) {
            fragmentAnimator = new FragmentAnimator();
        }
        animatorHolder = new AnimatorHolder(activity, fragmentAnimator);
    }

    /**
     * A recreated activity finds its container again from the restored fragments.
     */
    public void onPostCreate(Bundle savedInstanceState) {
        // An id already stored by loadRootFragment or setContainerId is kept; only 0 triggers the
        // lookup in the restored fragments.
        if (containerId == 0) {
            containerId = FragmentHelper.getContainerId(getFragmentManager());
        }
    }

    public void onDestroy() {
        // A null token removes every callback and message on this handler, so work queued through
        // post, or handed to FragmentHelper.popTo, does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    // ---- animations

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public FragmentAnimator getDefaultFragmentAnimator() {
        // Asks the activity again on each call instead of returning the field, so a
        // setFragmentAnimator change is not reflected here.
        FragmentAnimator animator = support.onCreateFragmentAnimator();
        return animator != null ? animator : new FragmentAnimator();
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
        // Keeps the holder in step so later loads use the new animations; before onCreate there is
        // no holder yet to update.
        if (animatorHolder != null) {
            animatorHolder.setFragmentAnimator(fragmentAnimator);
        }
    }

    public AnimatorHolder getAnimatorHolder() {
        // Built lazily so the holder also exists when asked for before onCreate, then with
        // whatever animator is set at that time.
        if (animatorHolder == null) {
            animatorHolder = new AnimatorHolder(activity, fragmentAnimator);
        }
        return animatorHolder;
    }

    /**
     * FragmentDelegate.onCreateAnimation sets false when an enter animation starts, and
     * notifyEnterAnimationEnd sets true again.
     */
    void setFragmentClickable(boolean clickable) {
        fragmentClickable = clickable;
    }

    /**
     * @return true to swallow the touch, while a fragment's enter animation runs
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event itself is not read; only the flag decides.
        return !fragmentClickable;
    }

    /**
     * Works out again which fragments are seen, after the activity's own view changed.
     */
    public void notifyVisible() {
        // Each ISupportFragment held directly by the activity's manager recomputes, and its
        // delegate passes the change on to its own children only when its state flips.
        for (Fragment f : getFragmentManager().getFragments()) {
            if (f instanceof ISupportFragment) {
                ((ISupportFragment) f).getSupportDelegate().notifyVisibleChanged();
            }
        }
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    // ---- back

    /**
     * The shown fragment handles the press first; otherwise the activity's onBackPressedSupport.
     */
    public void onBackPressed() {
        // A true from the top fragment consumes the press; false, or no top fragment, falls
        // through to the activity, which MvpActivity routes to onBackPressed2.
        ISupportFragment top = FragmentHelper.getTopFragment(getFragmentManager());
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        support.onBackPressedSupport();
    }

    /**
     * Pops the stack, or finishes the activity when only the root is left.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getFragmentManager();
        // With two entries the latest one is popped; with none only the root is shown, so the
        // activity finishes.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    // ---- the stack

    private int container() {
        // Lazy lookup for starts made before any root was loaded here, for example after the
        // activity was recreated.
        if (containerId == 0) {
            containerId = FragmentHelper.getContainerId(getFragmentManager());
        }
        return containerId;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // Stored so later start and replace calls without an id use this container.
        this.containerId = containerId;
        FragmentHelper.loadRoot(getFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        this.containerId = containerId;
        FragmentHelper.loadMultipleRoot(getFragmentManager(), containerId, showPosition, toFragments);
    }

    public void start(ISupportFragment toFragment) {
        // -1 marks a start with no result requested; startForResult passes the caller's code
        // instead.
        FragmentHelper.start(getFragmentManager(), container(), toFragment, support.getFragmentAnimator(), -1);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        FragmentHelper.start(getFragmentManager(), container(), toFragment, support.getFragmentAnimator(), requestCode);
    }

    public void replaceFragment(ISupportFragment toFragment) {
        // Defaults addToBackStack to false and uses the stored or looked-up container.
        replaceFragment(toFragment, false);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        FragmentHelper.replace(getFragmentManager(), container(), toFragment, addToBackStack, support.getFragmentAnimator());
    }

    public void replaceFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        this.containerId = containerId;
        // allowAnimation false hands FragmentHelper a null animator; the id is also stored for
        // later calls.
        FragmentHelper.replace(getFragmentManager(), containerId, toFragment, addToBackStack,
                allowAnimation ? support.getFragmentAnimator() : null);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        // Passes null for the fragment to hide.
        FragmentHelper.showHide(getFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentHelper.showHide(getFragmentManager(), showFragment, hideFragment);
    }

    /**
     * Starts to in place of the shown fragment.
     */
    public void startWithPop(ISupportFragment toFragment, int animId) {
        ISupportFragment top = FragmentHelper.getTopFragment(getFragmentManager());
        // With no top fragment there is nothing to replace, so toFragment is loaded as the root of
        // the current container.
        if (top == null) {
            loadRootFragment(container(), toFragment);
        } else {
            top.getSupportDelegate().startWithPop(toFragment, animId);
        }
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        ISupportFragment top = FragmentHelper.getTopFragment(getFragmentManager());
        // With no top fragment this does nothing, unlike startWithPop, which loads a root.
        if (top != null) {
            top.getSupportDelegate().startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
        }
    }

    public void startWithPopToForResult(ISupportFragment toFragment, int requestCode, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        ISupportFragment top = FragmentHelper.getTopFragment(getFragmentManager());
        if (top != null) {
            top.getSupportDelegate().startWithPopToForResult(toFragment, requestCode, targetFragmentClass, includeTargetFragment);
        }
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        // The activity's handler goes along, so whatever FragmentHelper posts on it is cleared by
        // onDestroy.
        FragmentHelper.popTo(getFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim, handler);
    }
}
