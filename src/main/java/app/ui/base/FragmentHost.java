package app.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;

import app.fragmentation.ExtraTransaction;
import app.fragmentation.ISupportFragment;
import framework.lifecycle.core.ActivityLifecycle;

/**
 * A screen of the stack that other screens are started from. Its subclasses fill in the hooks
 * they need: the view hooks run once the view is bound, initData and the lazy hooks the first
 * time the screen is shown, the clean-up hooks when the view goes.
 */
public abstract class FragmentHost<P extends BasePresenter> extends BaseFragment<P> implements ActivityLifecycle<FragmentEvent> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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

    public ExtraTransaction extraTransaction() {
        return getSupportDelegate().extraTransaction();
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
