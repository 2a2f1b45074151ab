/*
 * Base fragment that pairs a presenter and view binding with a FragmentDelegate, and forwards
 * lifecycle, visibility, lazy-init, result and navigation calls to it. onAttach takes the host
 * activity from the delegate. onCreateView inflates getLayoutId, binds views, creates the
 * presenter if none exists and calls initView. initData runs later, when onLazyInitData is called.
 * onDestroyView reverses the view-side setup: it detaches and drops the presenter, so the next
 * onCreateView builds a new one, and it hands the old view to ViewCleaner.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import butterknife.ButterKnife;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;
import com.pelrevel.library.widget.ToastUtils;

import app.fragmentation.AnimatorHolder;
import app.fragmentation.FragmentDelegate;
import app.fragmentation.FragmentHelper;
import app.fragmentation.ISupportFragment;
import com.trello.rxlifecycle2.components.support.RxFragment;

import app.util.LoadingHelper;
import app.util.ViewCleaner;

/**
 * P is the presenter type; a subclass supplies the layout id, view setup, data loading and
 * presenter through the four abstract methods.
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment implements ISupportFragment {


    /**
     * p层
     */
    public P presenter;

    /**
     * Points at this fragment from onAttach until onDestroyView clears it.
     */
    public Fragment fragment;

    /**
     * 上下文
     */
    public Context context;

    /**
     * Filled in onAttach from the delegate's activity, as is context.
     */
    public Activity activity;


    /**
     * Built at construction with this fragment; the lifecycle overrides below call into it, some
     * before super and some after.
     */
    final FragmentDelegate delegate = new FragmentDelegate(this);

    public ISupportFragment getSelfFragment() {

        // Asks FragmentHelper.getPreFragment about this fragment.
        return FragmentHelper.getPreFragment(this);
    }

    public ISupportFragment getChildFragmentManagerDelegate() {

        // Top fragment in this fragment's child fragment manager.
        return FragmentHelper.getTopFragment(getChildFragmentManager());
    }

    public ISupportFragment getParentFragmentManagerDelegate() {

        // Top fragment in the manager this fragment belongs to.
        return FragmentHelper.getTopFragment(getFragmentManager());
    }

    /**
     * 是否已完成懒加载
     */
    protected boolean isLazyInitDone = false;

    /**
     * 获取视图xml
     *
     * @return 视图资源id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 实例化P层
     *
     * @return P层
     */
    protected abstract P createPresenter();

    /**
     * Set once by onEnterAnimationDone and never reset in this class, so the delegate hears of the
     * enter animation only the first time.
     */
    boolean isFragmentVisible = false;

    public void onLazyInitView() {
        delegate.onLazyInitView();
    }

    public void onEnterAnimationDone() {
        // Guard: a second call finds the flag already true and does nothing.
        if (!isFragmentVisible) {
            isFragmentVisible = true;
            delegate.onEnterAnimationDone();
        }
    }

    public void notifyVisibleChanged() {
        delegate.notifyVisibleChanged();
    }

    public void showToast(String s) {
        // Skipped when getActivity() returns null, as it does while the fragment is detached.
        if(getActivity() != null) {
            ToastUtils.showToast(getActivity(), s).show();
        }
    }

    public void hideSoftInput() {
        // Unlike hideKeyboard, passes no activity to LoadingHelper.
        LoadingHelper.hideSoftInput();
    }

    /**
     * 开启延迟加载
     *
     * @param savedInstanceState
     */
    @Override
    public void onLazyInitData(Bundle savedInstanceState) {
        // The delegate runs first; the flag is then set before initData, so initData and anything
        // it calls already see isLazyInitDone as true.
        delegate.onLazyInitData(savedInstanceState);
        isLazyInitDone = true;
        initData();


    }

    @Override
    public void onSaveFragmentState(@Nullable Bundle bundle) {
        delegate.onSaveFragmentState(bundle);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The delegate gets the callback after the framework's own handling.
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        // Uses the older Activity overload of onAttach; super runs before the delegate is told.
        super.onAttach(activity);
        delegate.onAttach(activity);
        // activity and context both take the delegate's activity, not the parameter directly.
        this.activity = delegate.getActivity();
        context = delegate.getActivity();
        fragment  = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The animation comes from the delegate, so fragment transitions follow its rules.
        return delegate.onCreateAnimation(transit,enter,nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view, since getView() still returns null until this method
        // returns.
        ButterKnife.bind(this, view);

        //初始化p层
        if (presenter == null) {
            // Made here rather than in onCreate because onDestroyView clears presenter; each new
            // view gets its own presenter.
            presenter = createPresenter();
        }
        // Runs after binding and presenter creation, so both are ready for view setup.
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before the framework's onDestroy.
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The delegate and the framework tear down first; then the presenter, self-reference and
        // view tree are released.
        delegate.onDestroyView();
        super.onDestroyView();

        if (presenter != null) {
            presenter.detachView();
            // Cleared so a fragment brought back from the back stack gets a new presenter in
            // onCreateView.
            presenter = null;
        }
        if (fragment != null) {
            fragment = null;
        }
        // The old view tree is passed to ViewCleaner once the presenter no longer holds it.
        ViewCleaner.clear(getView());


    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Results started with startForResult arrive here and go straight to the delegate.
        delegate.onFragmentResult(requestCode,resultCode,data);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // super first, then the delegate learns whether the fragment is now hidden.
        delegate.onHiddenChanged(hidden);
    }


    @Override
    public void onPause() {
        super.onPause();

        // The delegate is told after the framework pause.
        delegate.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The delegate is told after the framework resume.
        delegate.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The delegate writes into the same outState after the framework has saved its own state.
        delegate.onSaveInstanceState(outState);
    }


    @Override
    public FragmentAnimator getFragmentAnimator() {

        return delegate.getFragmentAnimator();
    }

    @Override
    public FragmentAnimator getDefaultFragmentAnimator() {

        return delegate.getDefaultFragmentAnimator();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The delegate gets the same visibility hint after the framework stores it.
        delegate.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public boolean onBackPressedSupport() {

        return delegate.onBackPressedSupport();
    }



    @Override
    public FragmentDelegate getSupportDelegate() {
        return delegate;
    }

    /**
     * Final, so visibility always comes from the delegate.
     */
    @Override
    public final boolean isSupportVisible() {
        return delegate.isSupportVisible();
    }

    @Override
    public void notifyEnterAnimationEnd() {
        delegate.notifyEnterAnimationEnd();
    }

    @Override
    public AnimatorHolder getAnimatorHolder() {
        return delegate.getAnimatorHolder();
    }

    @Override
    public void notifyLazyInitDone() {
        delegate.notifyLazyInitDone();
    }

    @Override
    @Deprecated
    public void enqueueAction(Runnable runnable) {
        // Deprecated; post below also forwards a Runnable to the delegate.
        delegate.enqueueAction(runnable);
    }

    public void showToastRes(@StringRes int resId) {
        if(getActivity() != null) {
            ToastUtils.showToast(getActivity(), getString(resId)).show();
        }
    }


    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        // Passes the result code and bundle to the delegate.
        delegate.setFragmentResult(resultCode, bundle);
    }



    public void setViewAnimation(View view) {
        delegate.setViewAnimation(view);

    }

    public void setCallback(ISupportFragment iSupportFragment) {
        delegate.setCallback(iSupportFragment);
    }

    public void hideKeyboard() {
        // Passes getActivity() to LoadingHelper.
        LoadingHelper.hideKeyboard(getActivity());
    }

    public void start(ISupportFragment fragment) {
        // Navigation from here on goes through this fragment's delegate, not the activity's.
        delegate.start(fragment);
    }

    @Override
    public void post(Runnable runnable) {
        delegate.post(runnable);
    }

    public void startForResult(ISupportFragment fragment, int requestCode) {
        delegate.startForResult(fragment, requestCode);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        delegate.setFragmentAnimator(fragmentAnimator);
    }



    /**
     * @param targetFragmentClass         　目标Fragment的className
     * @param includeTargetFragment       　是否包含该Fragment
     */
    public void popTo2(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Forwards to popTo2, which is separate from the popTo overloads below.
        delegate.popTo2(targetFragmentClass,includeTargetFragment);
    }

    @Override
    public void setFragmentArguments(Bundle args) {
        delegate.setFragmentArguments(args);
    }

    /**
     * @param targetFragmentClass     目标Fragment的className
     * @param includeTargetFragment   是否包含该Fragment
     */
    public void popTo2(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        delegate.popTo2(targetFragmentClass,includeTargetFragment, afterPopTransactionRunnable);
    }

    @Override
    public void restoreFragmentState(Bundle savedInstanceState) {
        delegate.restoreFragmentState(savedInstanceState);
    }



    /**
     * @param targetFragmentClass     目标Fragment的className
     * @param includeTargetFragment   是否包含该Fragment
     */
    public void popTo2(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        delegate.popTo2(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable,popAnim);
    }


    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // Loads toFragment into containerId through the delegate.
        delegate.loadRootFragment(containerId, toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches the manager this fragment belongs to; findChildFragment below searches the
        // child manager instead.
        return FragmentHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    public void replaceFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        delegate.replaceFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        // toFragments is a varargs array; showPosition is passed to the delegate with it
        // unchanged.
        delegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        delegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        delegate.showHideFragment(showFragment, hideFragment);
    }

    public void startWithPop(ISupportFragment to, int animId) {
        delegate.startWithPop(to, animId);
    }

    public void startWithPopTo(ISupportFragment to, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        delegate.startWithPopTo(to, targetFragmentClass, includeTargetFragment);
    }

    public void startWithPopToForResult(ISupportFragment from, int requestCode, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        delegate.startWithPopToForResult(from, requestCode, targetFragmentClass, includeTargetFragment);
    }

    public void replaceFragment(ISupportFragment fragment, boolean addToBackStack) {
        delegate.replaceFragment(fragment, addToBackStack);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // includeTargetFragment says whether the target fragment itself is popped too.
        delegate.popTo(targetFragmentClass,includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        delegate.popTo(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        delegate.popTo(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable,popAnim);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        // Searches fragments nested inside this one, using the child fragment manager.
        return FragmentHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }
}
