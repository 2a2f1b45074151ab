package app.common.core.base;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;
import com.pelrevel.nim.kqlt1.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.fragmentation.ISupportFragment;
import app.ui.base.BaseActivity;
import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

/**
 * An activity of the app: its view is set up by initData and initListener, its fragments come
 * in from the bottom unless it names another animator, and the back press it gets after its
 * fragments goes to onBackPressed2.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity<P> implements ActivityLifecycle<ActivityEvent> {

    @Override
    protected P createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initData();
        initListener();
    }

    protected void initData() {
    }

    public void initListener() {
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(R.anim.v_fragment_enter, 0, 0, R.anim.v_fragment_exit);
    }

    /**
     * Puts the fragment in the container in place of what it holds.
     */
    public void replaceFragment(int containerId, ISupportFragment fragment) {
        replaceFragment(containerId, fragment, false, false);
    }

    @Override
    public void onBackPressedSupport() {
        onBackPressed2();
    }

    /**
     * Pops the fragment stack, or finishes when only the root is left.
     */
    public void onBackPressed2() {
        super.onBackPressedSupport();
    }
}
