/*
 * Base activity that ties a presenter, view binding and a fragment-navigation delegate into the
 * activity lifecycle. onCreate pushes the activity onto the shared ActivityStack, sets the layout
 * from getLayoutId, binds views, creates the presenter only if none is set, then calls initView.
 * onDestroy undoes this: it detaches the presenter, unregisters the network receiver if one exists
 * and removes the activity from the stack. Touch dispatch, back presses and the fragment start,
 * pop, replace, show/hide and load-root calls are forwarded to the ActivityDelegate.
 */
package app.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatDelegate;
import android.view.MotionEvent;

import butterknife.ButterKnife;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;
import com.pelrevel.library.reciver.NetBroadCastReciver;
import com.pelrevel.library.widget.ToastUtils;

import app.fragmentation.ActivityDelegate;
import app.fragmentation.AnimatorHolder;
import app.fragmentation.FragmentHelper;
import app.fragmentation.ISupportActivity;
import app.fragmentation.ISupportFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.util.ActivityStack;
import app.util.LoadingHelper;
import app.util.ViewUtils;

/**
 * P is the presenter type; a subclass supplies the layout id, view setup and presenter through the
 * three abstract methods.
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity implements ISupportActivity {
    /**
     * TAG 标记.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * p层
     */
    protected P presenter;

    /**
     * 网络状态变化广播
     */
    private BroadcastReceiver netReceiver;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 获取视图xml
     *
     * @return 视图资源id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initView();

    /**
     * 实例化P层
     *
     * @return 相应的P层
     */
    protected abstract P createPresenter();


    /**
     * Built during field initialization with this activity, so it exists before onCreate; every
     * navigation method and lifecycle hook below uses this one instance.
     */
    final ActivityDelegate mDelegate = new ActivityDelegate(this);

    /**
     * Set to this in onCreate and null before it, like context.
     */
    public Activity activity;

    /**
     * One filter covers Wi-Fi state, network state and connectivity broadcasts; the receiver is
     * kept in netReceiver so onDestroy can unregister it.
     */
    private void registerNetReceiver() {
        try {
            netReceiver = new NetBroadCastReciver();
            IntentFilter netFilter = new IntentFilter();
            netFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            netFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netReceiver, netFilter);
        } catch (Exception e) {
        }

    }

    /**
     * The toast uses this activity as its context and is shown as soon as it is built.
     */
    public void showToast(String s) {
        ToastUtils.showToast(this, s).show();
    }

    public void showToastRes(@StringRes int resId) {
        ToastUtils.showToast(this, getString(resId)).show();
    }

    public void replaceFragment(ISupportFragment fragment) {
        mDelegate.replaceFragment(fragment);

    }

    /**
     * Reads the top fragment straight from this activity's support fragment manager, not through
     * the delegate.
     */
    public ISupportFragment getTopFragment() {
        return FragmentHelper.getTopFragment(getSupportFragmentManager());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate consumes the event (returns true), the activity's own dispatch is
        // skipped; otherwise normal dispatch runs.
        if (mDelegate.dispatchTouchEvent(ev)) return true;
        return super.dispatchTouchEvent(ev);
    }

    public void notifyVisible() {
        mDelegate.notifyVisible();
    }

    public void hideKeyboard() {
        LoadingHelper.hideKeyboard(this);
    }

    /**
     * Final, so subclasses cannot take over the system back path; every back press goes to the
     * delegate.
     */
    @Override
    public final void onBackPressed() {
        mDelegate.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first; the delegate is then set up before the layout is set, so
        // it is ready before views and fragments exist.
        super.onCreate(savedInstanceState);
        ViewUtils.init(this);
        mDelegate.onCreate(savedInstanceState);
        //入栈
        ActivityStack.getInstance().pushActivity(this);

        // A static AppCompat switch that enables vector drawables from resources; it affects the
        // whole process, not just this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        activity = this;
        context = this;
        // The layout must be set before ButterKnife.bind, which finds the views in it, and before
        // initView, which may use the bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        //初始化p层
        if (presenter == null) {
            // Reached only when no presenter was set beforehand, for example by a subclass field
            // initializer.
            presenter = createPresenter();
        }
        //初始化数据
        initView();

    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter stops it from reaching the destroyed view. Unlike BaseFragment,
        // the presenter field is left set.
        mDelegate.onDestroy();
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (netReceiver != null) {
            // Guarded because netReceiver stays null unless registerNetReceiver ran.
            unregisterReceiver(netReceiver);
        }

        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The delegate gets onPostCreate only after the framework has finished its own post-create
        // step.
        mDelegate.onPostCreate(savedInstanceState);
    }


    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public FragmentAnimator getDefaultFragmentAnimator() {
        return mDelegate.getDefaultFragmentAnimator();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public ActivityDelegate getSupportDelegate() {
        // Returns the same instance that every forwarding method here uses, so callers share the
        // activity's navigation state.
        return this.mDelegate;
    }

    @Override
    public AnimatorHolder getAnimatorHolder() {
        return this.mDelegate.getAnimatorHolder();
    }

    public void hideSoftInput() {
        // Unlike hideKeyboard, passes no activity to LoadingHelper.
        LoadingHelper.hideSoftInput();

    }

    public void start(ISupportFragment fragment) {
        mDelegate.start(fragment);
    }

    public void startForResult(ISupportFragment fragment, int requestCode) {
        // requestCode is passed to the delegate unchanged.
        mDelegate.startForResult(fragment, requestCode);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment fragment) {
        // containerId is the view that will hold the fragment; fragment must not be null.
        mDelegate.loadRootFragment(containerId, fragment);
    }

    public void replaceFragment(int containerId, ISupportFragment fragment, boolean addToBackStack, boolean allowAnimation) {
        mDelegate.replaceFragment(containerId, fragment, addToBackStack, allowAnimation);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        // toFragments is a varargs array; showPosition is passed to the delegate with it
        // unchanged.
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void startWithPop(ISupportFragment to, int animId) {
        mDelegate.startWithPop(to,animId);
    }

    public void startWithPopTo(ISupportFragment to, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.startWithPopTo(to,targetFragmentClass,includeTargetFragment);
    }

    public void startWithPopToForResult(ISupportFragment from, int requestCode , Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.startWithPopToForResult(from,requestCode,targetFragmentClass,includeTargetFragment);
    }

    public void replaceFragment(ISupportFragment fragment, boolean addToBackStack) {
        mDelegate.replaceFragment(fragment,addToBackStack);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // includeTargetFragment is passed on with the target class to say whether the target
        // fragment itself is popped too.
        mDelegate.popTo(targetFragmentClass,includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popTo(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable,popAnim);
    }

    public void setContainerId(@IdRes int containerId) {
        // Sets the container id on the delegate.
        mDelegate.setContainerId(containerId);
    }



    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches this activity's support fragment manager; BaseFragment's findFragment searches
        // the fragment's own manager instead.
        return FragmentHelper.findFragment(getSupportFragmentManager(),fragmentClass);
    }
}
