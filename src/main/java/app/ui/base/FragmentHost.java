package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevel.nim.kqlt1.R;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.fragmentation.ExtraTransaction;
import app.fragmentation.ISupportFragment;
import app.util.LoadingHelper;
import framework.lifecycle.core.ActivityLifecycle;

/**
 * A screen of the stack that other screens are started from. Its subclasses fill in the hooks
 * they need: the view hooks run once the view is bound, initData and the lazy hooks the first
 * time the screen is shown, the clean-up hooks when the view goes.
 */
public abstract class FragmentHost<P extends BasePresenter> extends BaseFragment<P> implements ActivityLifecycle<FragmentEvent> {

    /**
     * The same as context, activity and presenter, under the names some screens use.
     */
    public Context mContext;
    public Activity mActivity;
    public P mPresenter;

    private boolean swipeBackEnabled = true;
    private boolean refreshEnabled;
    private boolean shownBefore;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = context;
        mActivity = this.activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is made before the view here, so initView can use it under either name;
        // BaseFragment keeps a presenter that is already there.
        if (presenter == null) {
            presenter = createPresenter();
        }
        mPresenter = presenter;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setOnTouchListener(new SwipeBackListener(this));
        init();
        initViews();
        initListener();
        initListeners();
        initEvents();
        afterInitView();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected P createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    protected void init() {
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void initEvents() {
    }

    protected void afterInitView() {
    }

    @Override
    public void onLazyInitData(Bundle savedInstanceState) {
        super.onLazyInitData(savedInstanceState);
        onLazyInit();
        onLazyLoad();
    }

    protected void onLazyInit() {
    }

    protected void onLazyLoad() {
    }

    @Override
    public void onSupportVisible() {
        if (refreshEnabled && shownBefore) {
            initData();
        }
        shownBefore = true;
        onVisible();
    }

    @Override
    public void onSupportInvisible() {
        onInvisible();
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        clearResources();
        onDestroyView2();
        release();
        super.onDestroyView();
        mPresenter = null;
    }

    protected void clearResources() {
    }

    protected void onDestroyView2() {
    }

    public void release() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return onBackPressed();
    }

    /**
     * @return true when the screen handled the back press; by default its child screens get it
     */
    public boolean onBackPressed() {
        return super.onBackPressedSupport();
    }

    /**
     * Whether a fling to the right from the left edge closes the screen; on by default.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnabled = enable;
    }

    public void setSwipeBackEnabled(boolean enabled) {
        setSwipeBackEnable(enabled);
    }

    boolean isSwipeBackEnabled() {
        return swipeBackEnabled;
    }

    /**
     * Whether the data is loaded again (initData) each time the screen is shown again; off by
     * default.
     */
    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    /**
     * Shows or removes the screen's back button (the view with id iv_back).
     */
    public void setBackVisible(boolean visible) {
        View back = getView() == null ? null : getView().findViewById(R.id.iv_back);
        if (back != null) {
            back.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts the screen on top of this one.
     */
    public void showFragment(ISupportFragment toFragment) {
        start(toFragment);
    }

    public void startFragment(ISupportFragment toFragment) {
        start(toFragment);
    }

    /**
     * Starts the screen, which hands its result back to this one under requestCode.
     */
    public void startFragment(ISupportFragment toFragment, int requestCode) {
        startForResult(toFragment, requestCode);
    }

    public void startFragmentForResult(ISupportFragment toFragment, int requestCode) {
        startForResult(toFragment, requestCode);
    }

    /**
     * Goes back to the screen of the class below this one (and closes it too when
     * includeTargetFragment).
     */
    public void switchFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment);
    }

    /**
     * The top bar's back button.
     */
    public void onActionClick() {
        pop();
    }

    public void goBack() {
        pop();
    }

    public void popBack() {
        pop();
    }

    public void showLoading() {
        if (getActivity() != null) {
            LoadingHelper.show(getActivity());
        }
    }

    public void hideLoading() {
        LoadingHelper.hide();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showMessage(@StringRes int message) {
        showToastRes(message);
    }

    public ExtraTransaction extraTransaction() {
        return getSupportDelegate().extraTransaction();
    }

    public ExtraTransaction beginTransaction() {
        return extraTransaction();
    }

    public void startWithPop(ISupportFragment toFragment) {
        startWithPop(toFragment, 0);
    }

    public void pop() {
        getSupportDelegate().pop();
    }

    /**
     * The result the screen that started this one for a result gets when this one closes.
     */
    public void setResult(int resultCode, Bundle data) {
        setFragmentResult(resultCode, data);
    }

    public void finish() {
        pop();
    }
}
