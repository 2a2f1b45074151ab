/*
 * Tracks one fragment's state for the stack library and carries its stack calls. Visibility is
 * worked out again on resume, pause, hidden and user-hint changes: the first time it turns true,
 * onLazyInitData runs once (the flag survives saved state), then onSupportVisible, and each flip
 * is passed down to ISupportFragment children. A result set with setFragmentResult reaches the
 * target fragment in onDestroy when this fragment is being removed. onCreateAnimation picks the
 * transaction's animations and holds back activity touches until notifyEnterAnimationEnd, which
 * also runs actions queued by enqueueAction; starts and pops go to FragmentHelper on the
 * fragment's own or child FragmentManager.
 */
package app.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack side of one fragment: its visibility (lazy init on first show, onSupportVisible and
 * onSupportInvisible), its result for the fragment that started it for a result, its animations,
 * and the start and pop calls made from it.
 */
public class FragmentDelegate {

    /**
     * Bundle key for lazyInitDone, so a recreated fragment does not run onLazyInitData a second
     * time.
     */
    private static final String KEY_LAZY_INIT_DONE = "fragmentation_lazy_init_done";

    private final ISupportFragment support;
    private final Fragment fragment;
    /**
     * Set in onAttach and null before it; supportActivity stays null when the activity is no
     * ISupportActivity, which turns off both the touch hold and the fallback to the activity's
     * animator.
     */
    private FragmentActivity activity;
    private ISupportActivity supportActivity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private FragmentAnimator fragmentAnimator;
    private AnimatorHolder animatorHolder;

    /**
     * Last visibility dispatched; callbacks fire only when a new value differs from it.
     */
    private boolean supportVisible;
    private boolean lazyInitDone;
    /**
     * Bundle from onActivityCreated, handed to onLazyInitData; null on a fresh start.
     */
    private Bundle savedState;

    /**
     * Cleared in onDestroyView, so actions queued after the view is rebuilt wait for the next
     * enter end.
     */
    private boolean enterAnimationEnded;
    private final List<Runnable> pendingActions = new ArrayList<>();

    /**
     * When setFragmentResult is never called, the target gets RESULT_CANCELED with null data.
     */
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle resultData;
    private ISupportFragment callback;

    /**
     * An exit animation for this fragment's next pop, set by popTo with a popAnim.
     */
    int popExitAnim;

    public FragmentDelegate(ISupportFragment support) {
        this.support = support;
        // The support object must also be a Fragment; any other type fails here with
        // ClassCastException.
        this.fragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
        if (activity instanceof ISupportActivity) {
            supportActivity = (ISupportActivity) activity;
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Goes through the fragment's restoreFragmentState, which it may override, rather than
            // straight to this delegate.
            support.restoreFragmentState(savedInstanceState);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    public void onResume() {
        notifyVisibleChanged();
    }

    public void onPause() {
        // Pausing always reports invisible without checking the other conditions.
        dispatchVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        notifyVisibleChanged();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before resume the hint alone cannot make the fragment visible; onResume works it out
        // then.
        if (fragment.isResumed()) {
            notifyVisibleChanged();
        }
    }

    public void onDestroyView() {
        // Clears the flags directly and fires no callback.
        supportVisible = false;
        enterAnimationEnded = false;
    }

    /**
     * A fragment popped off the stack hands its result to the fragment that started it for one.
     */
    public void onDestroy() {
        Fragment target = fragment.getTargetFragment();
        // isRemoving limits delivery to a real removal such as a pop or replace, not to a destroy
        // where the fragment stays in its manager.
        if (fragment.isRemoving() && target instanceof ISupportFragment) {
            int requestCode = fragment.getTargetRequestCode();
            // The link is cleared before delivery, so the result goes out once.
            fragment.setTargetFragment(null, 0);
            ((ISupportFragment) target).onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        support.onSaveFragmentState(outState);
    }

    public void onSaveFragmentState(Bundle outState) {
        if (outState != null) {
            // With a null bundle nothing is saved.
            outState.putBoolean(KEY_LAZY_INIT_DONE, lazyInitDone);
        }
    }

    public void restoreFragmentState(Bundle savedInstanceState) {
        // A bundle without the key keeps the current value.
        lazyInitDone = savedInstanceState.getBoolean(KEY_LAZY_INIT_DONE, lazyInitDone);
    }

    public void setFragmentArguments(Bundle args) {
        // Existing arguments are merged, with keys in args overwriting; setArguments is used only
        // when there are none yet.
        Bundle current = fragment.getArguments();
        if (current != null) {
            current.putAll(args);
        } else {
            fragment.setArguments(args);
        }
    }

    // ---- visibility

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /**
     * Works out again whether the fragment is seen: resumed, not hidden, visible to the user and
     * inside a visible parent.
     */
    public void notifyVisibleChanged() {
        dispatchVisible(shouldBeVisible());
    }

    private boolean shouldBeVisible() {
        // For example, a resumed, shown fragment whose parent ISupportFragment is not
        // support-visible stays invisible; a plain parent counts when it is not hidden and has the
        // user hint.
        if (!fragment.isResumed() || fragment.isHidden() || !fragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchVisible(boolean visible) {
        // This check keeps onSupportVisible and onSupportInvisible alternating.
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            // Lazy init runs before the first onSupportVisible, once per instance unless the
            // restored state says it already ran.
            if (!lazyInitDone) {
                lazyInitDone = true;
                support.onLazyInitData(savedState);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        // Children are reached only while the fragment is added, since its child manager needs a
        // host.
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().notifyVisibleChanged();
                }
            }
        }
    }

    public void onLazyInitData(Bundle savedInstanceState) {
        // Default body for the fragment's onLazyInitData; it only sets the flag, which
        // dispatchVisible has already set before calling it.
        lazyInitDone = true;
    }

    /**
     * Marks the lazy init as done, so it is not run when the fragment is first shown.
     */
    public void notifyLazyInitDone() {
        lazyInitDone = true;
    }

    /**
     * Closes the soft keyboard this fragment's view may have opened.
     */
    public void onLazyInitView() {
        // Without an activity there is no window to close the keyboard on.
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // The focused view is tried first, else the fragment's own view, only for its window
        // token.
        View view = focus != null ? focus : fragment.getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // ---- animations

    public FragmentAnimator getFragmentAnimator() {
        // The fragment's own animator first, then the activity's; null when neither is set.
        if (fragmentAnimator != null) {
            return fragmentAnimator;
        }
        return supportActivity != null ? supportActivity.getFragmentAnimator() : null;
    }

    public FragmentAnimator getDefaultFragmentAnimator() {
        return supportActivity != null ? supportActivity.getDefaultFragmentAnimator() : null;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
        if (animatorHolder != null) {
            animatorHolder.setFragmentAnimator(fragmentAnimator);
        }
    }

    public AnimatorHolder getAnimatorHolder() {
        if (animatorHolder == null) {
            // The holder takes the animator once; a later change on the activity's side reaches it
            // only if setFragmentAnimator is called here.
            animatorHolder = new AnimatorHolder(activity, getFragmentAnimator());
        }
        return animatorHolder;
    }

    /**
     * Plays the fragment's enter animation on a view of its own.
     */
    public void setViewAnimation(View view) {
        Animation enter = getAnimatorHolder().getEnterAnim();
        if (view != null && enter != null) {
            view.startAnimation(enter);
        }
    }

    /**
     * The transaction's own animation, with the end of an enter animation reported through
     * notifyEnterAnimationEnd; touches on the activity wait for that end.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // One-shot exit animation: it is read, reset to 0 and loaded, so only the next exit uses
        // it.
        if (!enter && popExitAnim != 0) {
            int anim = popExitAnim;
            popExitAnim = 0;
            return getAnimatorHolder().load(anim);
        }
        // Other exits get no animation from here.
        if (!enter) {
            return null;
        }
        Animation animation = nextAnim == 0 ? null : getAnimatorHolder().load(nextAnim);
        // With no enter animation (nextAnim 0 or no context) the end is still reported, posted so
        // it comes after this method returns and queued actions do not wait forever.
        if (animation == null) {
            handler.post(new EnterAnimationEndTask(support));
            return null;
        }
        if (supportActivity != null) {
            // Touches on the activity are held back until EnterAnimationListener reports the end.
            supportActivity.getSupportDelegate().setFragmentClickable(false);
        }
        animation.setAnimationListener(new EnterAnimationListener(support));
        return animation;
    }

    public void notifyEnterAnimationEnd() {
        enterAnimationEnded = true;
        if (supportActivity != null) {
            supportActivity.getSupportDelegate().setFragmentClickable(true);
        }
        // Copied and cleared first, so each queued action runs once even if an action leads to
        // another end notification.
        List<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    /**
     * Runs the action once the enter animation has ended (at once when it has).
     */
    @Deprecated
    public void enqueueAction(Runnable runnable) {
        // Once set, the flag stays true until onDestroyView.
        if (enterAnimationEnded) {
            runnable.run();
        } else {
            pendingActions.add(runnable);
        }
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    // ---- results

    public void setFragmentResult(int resultCode, Bundle bundle) {
        // Only stored here; onDestroy sends it when this fragment is removed.
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    /**
     * A result that reached this fragment is passed on to its callback, when one is set.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // With no callback set, the result stops here.
        if (callback != null) {
            callback.onFragmentResult(requestCode, resultCode, data);
        }
    }

    public void setCallback(ISupportFragment callback) {
        this.callback = callback;
    }

    // ---- back

    /**
     * The shown child fragment handles the press first; otherwise the child stack is popped.
     *
     * @return true when the press was handled here
     */
    public boolean onBackPressedSupport() {
        // A fragment that is not added has no child manager to ask.
        if (!fragment.isAdded()) {
            return false;
        }
        FragmentManager childFm = fragment.getChildFragmentManager();
        ISupportFragment child = FragmentHelper.getTopFragment(childFm);
        // Depth first: the top child's own handling, which may go down to its own children, wins
        // over popping this level.
        if (child != null && child.onBackPressedSupport()) {
            return true;
        }
        // For example, a child stack with one entry is popped and the press consumed; with none,
        // false lets the parent or the activity handle it.
        if (childFm.getBackStackEntryCount() > 0) {
            childFm.popBackStack();
            return true;
        }
        return false;
    }

    // ---- the stack

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, null, -1);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        start(toFragment, null, requestCode);
    }

    void start(ISupportFragment toFragment, FragmentAnimator animator, int requestCode) {
        // A fragment that is not in a manager cannot start anything, so the call is dropped.
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        // Pushes into this fragment's container, on top of the manager's current top, with this
        // fragment as the receiver of any result.
        FragmentHelper.push(fm, fragment.getId(), FragmentHelper.getTopFragment(fm), toFragment,
                animator != null ? animator : animatorFor(toFragment), requestCode, support);
    }

    private FragmentAnimator animatorFor(ISupportFragment toFragment) {
        // The target's own animator, read straight from its delegate, wins over this fragment's
        // own one and the activity's.
        FragmentAnimator own = toFragment.getSupportDelegate().fragmentAnimator;
        return own != null ? own : getFragmentAnimator();
    }

    /**
     * Pops this fragment off its stack, once.
     */
    public void onEnterAnimationDone() {
        pop();
    }

    public void pop() {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        // Pops when the stack has entries; a root fragment held directly by the activity finishes
        // it, while a nested root does nothing.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (fragment.getParentFragment() == null && activity != null) {
            activity.finish();
        }
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) {
            // With no manager nothing is popped.
            FragmentHelper.popTo(fm, targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim, handler);
        }
    }

    /**
     * popTo on this fragment's child stack.
     */
    public void popTo2(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo2(targetFragmentClass, includeTargetFragment, null, 0);
    }

    public void popTo2(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo2(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    public void popTo2(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        // The child stack exists only while the fragment is added.
        if (fragment.isAdded()) {
            FragmentHelper.popTo(fragment.getChildFragmentManager(), targetFragmentClass, includeTargetFragment,
                    afterPopTransactionRunnable, popAnim, handler);
        }
    }

    public void startWithPop(ISupportFragment toFragment, int animId) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        FragmentAnimator animator = animatorFor(toFragment);
        // animId replaces only the enter animation: exit and pop enter become 0 and the pop exit
        // is kept, so enter a with a usual animator of (b, c, d, e) gives (a, 0, 0, e).
        if (animId != 0) {
            animator = new FragmentAnimator(animId, 0, 0, animator == null ? 0 : animator.getPopExit());
        }
        // This fragment is the one removed, and -1 requests no result.
        FragmentHelper.startWithPop(fm, fragment.getId(), support, toFragment, animator, -1, null);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        startWithPopTo(toFragment, -1, targetFragmentClass, includeTargetFragment);
    }

    public void startWithPopToForResult(ISupportFragment toFragment, int requestCode, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        startWithPopTo(toFragment, requestCode, targetFragmentClass, includeTargetFragment);
    }

    /**
     * Pops back to targetFragmentClass, then starts toFragment on what is left; a result goes to
     * the fragment left on top. When nothing is left, toFragment takes the root's place.
     */
    private void startWithPopTo(ISupportFragment toFragment, int requestCode, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        // targetFragmentClass must be non-null and an ISupportFragment type; otherwise this line
        // throws.
        Fragment target = (Fragment) FragmentHelper.findFragment(fm, targetFragmentClass.asSubclass(ISupportFragment.class));
        // Worked out before the pop, while target is still in the manager: with
        // includeTargetFragment the fragment under target becomes the new top, else target itself.
        ISupportFragment below = target == null ? null
                : includeTargetFragment ? FragmentHelper.getPreFragment(target) : (ISupportFragment) target;
        // Read before the pop, which may remove this fragment itself.
        int containerId = fragment.getId();
        FragmentHelper.popTo(fm, targetFragmentClass, includeTargetFragment, null, 0, handler);
        // Target found with nothing under it means the whole stack goes, so toFragment is loaded
        // as root; when target is not found, below is null too and push runs with a null top.
        if (target != null && below == null) {
            FragmentHelper.loadRoot(fm, containerId, toFragment);
        } else {
            // below is both the fragment under the new one and the receiver of its result.
            FragmentHelper.push(fm, containerId, below, toFragment, animatorFor(toFragment), requestCode, below);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // The child manager is used only while the fragment is added.
        if (fragment.isAdded()) {
            FragmentHelper.loadRoot(fragment.getChildFragmentManager(), containerId, toFragment);
        }
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        if (fragment.isAdded()) {
            FragmentHelper.loadMultipleRoot(fragment.getChildFragmentManager(), containerId, showPosition, toFragments);
        }
    }

    public void replaceFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        if (fragment.isAdded()) {
            FragmentHelper.replace(fragment.getChildFragmentManager(), containerId, toFragment, addToBackStack,
                    allowAnimation ? animatorFor(toFragment) : null);
        }
    }

    /**
     * Puts toFragment in this fragment's place.
     */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) {
            // Uses this fragment's container in its own manager, so the replacement lands where
            // this fragment sits.
            FragmentHelper.replace(fm, fragment.getId(), toFragment, addToBackStack, animatorFor(toFragment));
        }
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (fragment.isAdded()) {
            FragmentHelper.showHide(fragment.getChildFragmentManager(), showFragment, hideFragment);
        }
    }
}
