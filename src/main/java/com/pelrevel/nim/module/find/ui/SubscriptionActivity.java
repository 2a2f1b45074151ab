/*
 * Hosts a subscription info screen. start packs a nickname and an account into the intent.
 * initView makes the status bar transparent and loads into fl_container a SubscriptionInfoFragment
 * built from those two extras and the constant 2. Screen changes use a horizontal animator, and no
 * presenter is created.
 */
package com.pelrevel.nim.module.find.ui;

import android.app.Activity;
import android.content.Intent;

import com.pelrevel.library.fragmentation.core.anim.DefaultHorizontalAnimator;
import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;
import app.ui.base.BasePresenter;
import app.common.core.base.MvpActivity;
import com.base.lib.util.StatusBarUtils;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.ui.SubscriptionInfoFragment;

public class SubscriptionActivity extends MvpActivity {

    /**
     * These keys are shared by start and initView. If the two sides disagreed, the fragment would
     * receive null extras.
     */
    private static final String NAME_KEY = "KEY_NAME";
    private static final String ID_KEY = "KEY_ID";


    public static void start(Activity activity, String nickName,String account) {
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        // The account is stored under ID_KEY and the nickname under NAME_KEY. initView reads them
        // back in name-then-id order for the fragment.
        intent.putExtra(ID_KEY, account);
        intent.putExtra(NAME_KEY, nickName);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(activity);
        loadRootFragment(R.id.fl_container, SubscriptionInfoFragment.newInstance(getIntent().getStringExtra(NAME_KEY),getIntent().getStringExtra(ID_KEY), 2));
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
